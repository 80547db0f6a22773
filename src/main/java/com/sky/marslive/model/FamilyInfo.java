/*
 * Describes a family and its owner's contact details. It has getters only, so Gson sets its fields
 * from "roomid", "useridx", "weixin" and the plain field names.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

public class FamilyInfo {
  @SerializedName("roomid")
  private long roomId;
  @SerializedName("useridx")
  private long userIdx;
  private String familyName;
  private int familyNum;
  private String nickName;
  private String photo;
  private int gender;
  private String notice;
  /**
   * With no annotation, this field reads the all-lowercase key "familylevel", even though its
   * getter is spelled getFamilyLevel.
   */
  private int familylevel;
  @SerializedName("weixin")
  private String weiXin;
  private String qq;
  private String mobilePhone;

  public int getFamilyLevel() {
    return familylevel;
  }

  public String getFamilyName() {
    return familyName;
  }

  public int getFamilyNum() {
    return familyNum;
  }

  public int getGender() {
    return gender;
  }

  public String getMobilePhone() {
    return mobilePhone;
  }

  public String getNickName() {
    return nickName;
  }

  public String getNotice() {
    return notice;
  }

  public String getPhoto() {
    return photo;
  }

  public String getQq() {
    return qq;
  }

  public long getRoomId() {
    return roomId;
  }

  public long getUserIdx() {
    return userIdx;
  }

  public String getWeiXin() {
    return weiXin;
  }
}
