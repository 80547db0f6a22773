/*
 * Summarises a family's live results for one user: anchor count, liushui, historical ticheng and
 * historical hot value, plus per-day FamilyDayInfo rows read from the "all" key. Gson fills it
 * from the annotated keys, and setters can change each field.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilyLiveInfo {
  @SerializedName("idx")
  private long userIdx;
  @SerializedName("familyname")
  private String familyName;
  private String nickName;
  /**
   * With no annotation, Gson reads this field from the key "isLeader". The accessors are
   * isLeader() and setLeader(), the bean form for a boolean, so bean-based tools see a property
   * named "leader".
   */
  private boolean isLeader;//是否为家族长 true 代表是家族长
  @SerializedName("num")
  private int anchorNum;
  @SerializedName("lsallcash")
  private long liushui;
  @SerializedName("masterallcash")
  private double historyTicheng;
  @SerializedName("gralallcash")
  private double historyHot;
  /**
   * dayList stays null when the JSON has no "all" key, so getDayList then returns null rather than
   * an empty list.
   */
  @SerializedName("all")
  private List<FamilyDayInfo> dayList;

  public int getAnchorNum() {
    return anchorNum;
  }

  public List<FamilyDayInfo> getDayList() {
    return dayList;
  }

  public String getFamilyName() {
    return familyName;
  }

  public double getHistoryHot() {
    return historyHot;
  }

  public double getHistoryTicheng() {
    return historyTicheng;
  }

  public long getLiushui() {
    return liushui;
  }

  public String getNickName() {
    return nickName;
  }

  public long getUserIdx() {
    return userIdx;
  }

  public boolean isLeader() {
    return isLeader;
  }

  public void setAnchorNum(final int anchorNum) {
    this.anchorNum = anchorNum;
  }

  public void setDayList(final List<FamilyDayInfo> dayList) {
    this.dayList = dayList;
  }

  public void setFamilyName(final String familyName) {
    this.familyName = familyName;
  }

  public void setHistoryHot(final double historyHot) {
    this.historyHot = historyHot;
  }

  public void setHistoryTicheng(final double historyTicheng) {
    this.historyTicheng = historyTicheng;
  }

  public void setLeader(final boolean leader) {
    isLeader = leader;
  }

  public void setLiushui(final long liushui) {
    this.liushui = liushui;
  }

  public void setNickName(final String nickName) {
    this.nickName = nickName;
  }

  public void setUserIdx(final long userIdx) {
    this.userIdx = userIdx;
  }
}
