/*
 * Holds one day's family totals: a date string, liushui, live count, live time, ticheng and
 * zhipiao. Gson fills them from the short keys in the SerializedName annotations, and setters can
 * overwrite any of them.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

public class FamilyDayInfo {
  @SerializedName("time")
  private String date;
  /**
   * liushui is a long while ticheng and zhipiao are doubles, so only the latter two keep
   * fractional parts from the JSON.
   */
  @SerializedName("lscash")
  private long liushui;
  @SerializedName("phonenum")
  private int liveNum;
  @SerializedName("phonetime")
  private int liveTime;
  @SerializedName("mastercash")
  private double ticheng;
  @SerializedName("gralcash")
  private double zhipiao;

  public String getDate() {
    return date;
  }

  public long getLiushui() {
    return liushui;
  }

  public int getLiveNum() {
    return liveNum;
  }

  public int getLiveTime() {
    return liveTime;
  }

  public double getTicheng() {
    return ticheng;
  }

  public double getZhipiao() {
    return zhipiao;
  }

  public void setDate(final String date) {
    this.date = date;
  }

  public void setLiushui(final long liushui) {
    this.liushui = liushui;
  }

  public void setLiveNum(final int liveNum) {
    this.liveNum = liveNum;
  }

  public void setLiveTime(final int liveTime) {
    this.liveTime = liveTime;
  }

  public void setTicheng(final double ticheng) {
    this.ticheng = ticheng;
  }

  public void setZhipiao(final double zhipiao) {
    this.zhipiao = zhipiao;
  }
}
