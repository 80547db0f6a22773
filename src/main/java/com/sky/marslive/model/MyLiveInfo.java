/*
 * Gson data holder for live statistics: profile fields, a list of per-day DayLiveInfo entries,
 * totals and family data. Every field carries @SerializedName, so the Java names can change
 * freely. Only the annotation values have to match the JSON keys.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyLiveInfo {
    @SerializedName(value = "nickname")
    private String nickName;
    @SerializedName(value = "photo")
    private String headUrl;
    /**
     * Filled from the JSON array all; it stays null when the key is absent, since no default list
     * is assigned.
     */
    @SerializedName(value = "all")
    private List<DayLiveInfo> dayList;
    /**
     * The annotation placed before the trailing comment still binds to liushui; the key lscash
     * differs from the field name.
     */
    @SerializedName(value = "lscash")
    //总流水
    private long liushui;
    /**
     * Key gralcash feeds hot and gralallcash feeds historyHot; swapping the two annotation values
     * would swap the two figures.
     */
    @SerializedName(value = "gralcash")
    //总收益
    private double hot;
    @SerializedName(value = "gralallcash")
    //总热度
    private double historyHot;
    /**
     * leader is an int read from key isfamily, not a boolean, so callers compare its value
     * themselves.
     */
    @SerializedName(value="isfamily")
    //是否是家族长
    private int leader;
    @SerializedName(value="familyname")
    private String familyName;
    @SerializedName(value="idx")
    private long userIdx;

    public long getUserIdx() {
        return userIdx;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(final String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(final String headUrl) {
        this.headUrl = headUrl;
    }

    public List<DayLiveInfo> getDayList() {
        return dayList;
    }

    public void setDayList(final List<DayLiveInfo> dayList) {
        this.dayList = dayList;
    }

    public long getLiushui() {
        return liushui;
    }

    public void setLiushui(final long liushui) {
        this.liushui = liushui;
    }

    public double getHot() {
        return hot;
    }

    public void setHot(final double hot) {
        this.hot = hot;
    }

    public double getHistoryHot() {
        return historyHot;
    }

    public void setHistoryHot(final double historyHot) {
        this.historyHot = historyHot;
    }

    public int getLeader() {
        return leader;
    }

    public void setLeader(final int leader) {
        this.leader = leader;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(final String familyName) {
        this.familyName = familyName;
    }
}
