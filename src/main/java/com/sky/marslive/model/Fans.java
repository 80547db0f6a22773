/*
 * Describes one follower or followed user, filled by Gson. Setters for remark, remarkName and
 * eachFans let those three values change after loading.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

public class Fans {
  private int myState;
  private int level;
  @SerializedName("grade")
  private int gradeLevel;
  @SerializedName("useridx")
  private int userIdx;
  @SerializedName("realuidx")
  private int realuIdx;
  private int gender;
  @SerializedName("myname")
  private String anchorName;
  private String remark;
  @SerializedName("bigpic")
  private String bigPic;
  @SerializedName("smallpic")
  private String smallPic;
  @SerializedName("hufan")
  private int eachFans;
  private String remarkName;

  public String getAnchorName() {
    return anchorName;
  }

  public String getBigPic() {
    return bigPic;
  }

  public int getEachFans() {
    return eachFans;
  }

  public int getGradeLevel() {
    // A missing or zero grade reads as 1, so a user sent without a grade still shows as level 1;
    // any other value, negative ones included, is returned as is.
    return gradeLevel != 0 ? gradeLevel : 1;
  }

  public int getLevel() {
    // Same rule as getGradeLevel: 0 becomes 1.
    return level != 0 ? level : 1;
  }

  public int getMyState() {
    return myState;
  }

  public int getRealuIdx() {
    return realuIdx;
  }

  public String getRemark() {
    return remark;
  }

  public String getRemarkName() {
    return remarkName;
  }

  public String getSmallPic() {
    return smallPic;
  }

  public int getUserIdx() {
    return userIdx;
  }

  public boolean isBoy() {
    // Only a gender of exactly 1 counts; 0, 2 or any other value gives false.
    return gender == 1;
  }

  public void setEachFans(final int eachFans) {
    this.eachFans = eachFans;
  }

  public void setRemark(final String remark) {
    this.remark = remark;
  }

  public void setRemarkName(final String remarkName) {
    this.remarkName = remarkName;
  }
}
