/*
 * Gson model of a paged hot-room response: the room list, recommended rooms, switch entries and
 * several counters.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Hot {
    private int totalPage;
    /**
     * Read from the JSON key hotswitch2, not hotSwitch.
     */
    @SerializedName(value = "hotswitch2")
    private List<HotSwitch> hotSwitch;
    @SerializedName(value = "samecity")
    private int  sameCity;
    private int repeatNum;
    /**
     * Filled from either a list key or a roomList key, so two response shapes share one field.
     */
    @SerializedName(value = "list", alternate = {"roomList"})
    private List<RoomAnchor> list;
    private int hotConfig;
    /**
     * recommends and repeatNum have getters but no setters, so only deserialization fills them.
     */
    private List<RoomAnchor> recommends;

    public int getHotConfig() {
        return hotConfig;
    }

    public List<HotSwitch> getHotSwitch() {
        return hotSwitch;
    }

    public List<RoomAnchor> getList() {
        return list;
    }

    public List<RoomAnchor> getRecommends() {
        return recommends;
    }

    public int getRepeatNum() {
        return repeatNum;
    }

    public int getSameCity() {
        return sameCity;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setHotConfig(int hotConfig) {
        this.hotConfig = hotConfig;
    }

    public void setHotSwitch(List<HotSwitch> hotSwitch) {
        this.hotSwitch = hotSwitch;
    }

    public void setList(List<RoomAnchor> list) {
        this.list = list;
    }

    public void setSameCity(int sameCity) {
        this.sameCity = sameCity;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

}
