/*
 * Holds one user entry from a search result, filled from JSON by Gson. The @SerializedName
 * annotations map server keys whose spelling differs from the field names, such as "nickName",
 * "smallpic", "signatures", "grade" and "livetype". Fields without the annotation are matched by
 * their own names under Gson's default naming. Pages of these entries arrive inside SearchData.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Search implements Serializable{

    @SerializedName("nickName")
    private String nickname;
    @SerializedName("smallpic")
    private String smallPic;
    @SerializedName("signatures")
    private String sign;
    private int level;
    private String familyName;
    /**
     * The server key "grade" fills gradeLevel, which is separate from level; each has its own
     * getter and setter.
     */
    @SerializedName("grade")
    private int gradeLevel;
    /**
     * Matched by the key "familylevel" as spelled here. The getter getFamilyLevel uses different
     * casing, but Gson reads the field, not the getter.
     */
    private int familylevel;
    private int gender;
    private int row;
    private int fansNum;
    private int friendNum;
    /**
     * shortidx, familyName and familylevel have getters but no setters, so outside this class only
     * Gson filling them from JSON gives them values.
     */
    private int shortidx;
    @SerializedName("livetype")
    private int liveType;
    /**
     * userId is a string id kept beside the numeric userIdx; each is set on its own.
     */
    private String userId;
    private long userIdx;

    public long getUserIdx() {
        return userIdx;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getShortidx() {
        return shortidx;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getFamilyLevel() {
        return familylevel;
    }

    public int getLevel() {
        return level;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getGradeLevel() {
        return gradeLevel;
    }

    public void setGradeLevel(int gradeLevel) {
        this.gradeLevel = gradeLevel;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
