/*
 * Holds one barrage speaking limit: an integer flag, a content text and a grade level. isLimit
 * reports true only when the flag is exactly 1.
 */
package com.sky.marslive.model;

/**
 * 弹幕发言限制
 */
public class BarrageLimit {

    private int islimit;
    private String content;
    private int gradelevel;


    public String getContent() {
        return content;
    }

    public int getGradelevel() {
        return gradelevel;
    }

    public boolean isLimit() {
        return islimit == 1;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGradelevel(int gradelevel) {
        this.gradelevel = gradelevel;
    }

    public void setIslimit(int islimit) {
        this.islimit = islimit;
    }


}
