/*
 * One page of search results: the Search entries in list plus totalPage. list stays null until it
 * is set or filled from JSON.
 */
package com.sky.marslive.model;

import java.util.List;

public class SearchData {

    private int totalPage;
    private List<Search> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<Search> getList() {
        return list;
    }

    public void setList(List<Search> list) {
        this.list = list;
    }


}
