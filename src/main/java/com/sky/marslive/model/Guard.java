/*
 * Carries one guard entry of a user as Gson maps it from JSON, with @SerializedName binding
 * lowercase server keys such as useridx and smallpic to camel-case fields. It extends Pic and
 * overrides getGender and getPic, so code that handles the Pic type reads this object's gender and
 * small picture.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

public class Guard extends Pic {
    @SerializedName(value = "useridx")
    private long userIdx;
    @SerializedName(value = "myname")
    private String name;
    private int grade;
    @SerializedName(value = "smallpic")
    private String smallPic;
    @SerializedName(value = "bigpic")
    private String bigPic;
    @SerializedName(value = "currxp")
    private int currExp;
    private int level;
    private int gender;
    private String signatures;
    private String userId;
    private int total;
    private int rowNo;

    public String getBigPic() {
        return bigPic;
    }

    public int getCurrExp() {
        return currExp;
    }

    /**
     * Answers with this class's own gender field, the one setGender writes.
     */
    @Override
    public int getGender() {
        return gender;
    }

    public int getGrade() {
        return grade;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    /**
     * Answers with smallPic, not bigPic, so any Pic consumer gets the small image; getSmallPic
     * returns the same field.
     */
    @Override
    public String getPic() {
        return smallPic;
    }

    public int getRowNo() {
        return rowNo;
    }

    public String getSignatures() {
        return signatures;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public int getTotal() {
        return total;
    }

    public String getUserId() {
        return userId;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public void setCurrExp(int currExp) {
        this.currExp = currExp;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRowNo(int rowNo) {
        this.rowNo = rowNo;
    }

    public void setSignatures(String signatures) {
        this.signatures = signatures;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }
}
