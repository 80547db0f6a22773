/*
 * Describes one anchor's live results for a date. Gson fills it from the keys given in the
 * SerializedName annotations, and compareTo lets lists of these be ranked by liushui.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

public class DayLiveInfo implements Comparable<DayLiveInfo> {
  @SerializedName("nickname")
  private String anchorName;
  @SerializedName("time")
  private String date;
  @SerializedName("lscash")
  private long liushui;
  @SerializedName("phonetime")
  private int liveTime;
  /**
   * rank has no annotation, so Gson reads it from a JSON key spelled exactly "rank".
   */
  private int rank;
  @SerializedName("mastercash")
  private double ticheng;
  @SerializedName("idx")
  private long userIdx;
  /**
   * On reading, Gson accepts either "gralallcash" or "gralcash" for zhipiao and writes it back
   * under "gralallcash"; if both keys are present, the one read last wins.
   */
  @SerializedName(value = "gralallcash", alternate = "gralcash")
  private double zhipiao;

  /**
   * Sorts by liushui in descending order. For example, this=100 and other=300 gives a positive
   * value, so this sorts after other.
   */
  @Override
  public int compareTo(DayLiveInfo dayLiveInfo) {
    // Long.compare is used instead of subtraction, so very large values cannot overflow. Equal
    // liushui gives 0, so a stable sort such as Collections.sort keeps those entries in their
    // input order.
    return Long.compare(dayLiveInfo.getLiushui(), this.getLiushui());
  }

  public String getAnchorName() {
    return anchorName;
  }

  public String getDate() {
    return date;
  }

  public long getLiushui() {
    return liushui;
  }

  public int getLiveTime() {
    return liveTime;
  }

  public int getRank() {
    return rank;
  }

  public double getTicheng() {
    return ticheng;
  }

  public long getUserIdx() {
    return userIdx;
  }

  public double getZhipiao() {
    return zhipiao;
  }

  public void setAnchorName(final String anchorName) {
    this.anchorName = anchorName;
  }

  public void setDate(final String date) {
    this.date = date;
  }

  public void setLiushui(final long liushui) {
    this.liushui = liushui;
  }

  public void setLiveTime(final int liveTime) {
    this.liveTime = liveTime;
  }

  public void setRank(final int rank) {
    this.rank = rank;
  }

  public void setTicheng(final double ticheng) {
    this.ticheng = ticheng;
  }

  public void setUserIdx(final long userIdx) {
    this.userIdx = userIdx;
  }

  public void setZhipiao(final double zhipiao) {
    this.zhipiao = zhipiao;
  }
}
