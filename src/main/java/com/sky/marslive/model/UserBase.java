/*
 * A Gson-mapped user profile. @SerializedName binds server keys to the fields, for example myname
 * to anchorName and useridx to userIdx. getAnchorName and getSign are not plain getters: they
 * clean the stored text with StringUtils and write it back, so each read changes the object and
 * later serialization sees the cleaned text. Several fields have a getter but no setter here.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

import app.util2.StringUtils;

/**
 * 用户基础信息
 */
public class UserBase {


    /**
     * The getter cleans this value each time it is read, and stores the cleaned value back in
     * place of the parsed one.
     */
    @SerializedName(value = "myname")
    private String anchorName;
    @SerializedName(value = "bigpic")
    private String bigPic;
    private String birthday;
    @SerializedName(value = "grade")
    private int gradeLevel;
    private int gender;
    private int level;
    @SerializedName(value = "realuidx")
    private long realuIdx;
    @SerializedName(value = "serverid")
    private int serverId;
    @SerializedName(value = "signatures")
    private String sign;
    @SerializedName(value = "smallpic")
    private String smallPic;
    private String userId;
    @SerializedName(value = "useridx")
    private long userIdx;
    private String voiceUrl;

    @SerializedName(value = "bkimg")
    private int shortBgId;
    @SerializedName(value = "color")
    private int shortColor;
    /**
     * Gson fills this from shortIdx, luckyidx or shortidx. If more than one of these keys appears
     * in the same object, the one read last wins.
     */
    @SerializedName(alternate = {"luckyidx", "shortidx"}, value = "shortIdx")
    private int shortIdx;
    @SerializedName(value = "roomid")
    private long roomId;
    /**
     * A boxed Double, so a missing key leaves it null rather than 0.0. Callers must check for null
     * before unboxing.
     */
    private Double newTaskCountdown;

    @SerializedName(value = "headFrameId")
    private int headId;

    @SerializedName(value = "curexp")
    private int curExp;

    @SerializedName(value = "imgid")
    private int imgId;

    /**
     * Runs removeSpecialSpace and then trimText, and stores the result in anchorName. Repeated
     * calls apply both steps again to text that is already cleaned. How null is handled depends on
     * StringUtils.
     */
    public String getAnchorName() {
        anchorName = StringUtils.removeSpecialSpace(anchorName);
        anchorName = StringUtils.trimText(this.anchorName);
        return anchorName;
    }

    /**
     * Applies only removeSpecialSpace, not trimText, and overwrites sign with the result.
     */
    public String getSign() {
        sign = StringUtils.removeSpecialSpace(sign);
        return sign;
    }

    public String getBigPic() {
        return bigPic;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    public int getGradeLevel() {
        return gradeLevel;
    }

    public int getHeadId() {
        return headId;
    }

    public int getLevel() {
        return level;
    }

    public Double getNewTaskCountdown() {
        return newTaskCountdown;
    }

    public long getRealuIdx() {
        return realuIdx;
    }

    public long getRoomId() {
        return roomId;
    }

    public int getServerId() {
        return serverId;
    }

    public int getShortColor() {
        return shortColor;
    }

    public int getShortIdx() {
        return shortIdx;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public String getUserId() {
        return userId;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setRealuIdx(long realuIdx) {
        this.realuIdx = realuIdx;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

}
