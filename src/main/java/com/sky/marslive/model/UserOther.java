/*
 * Gson-mapped secondary user data, such as gift spending, fan and friend counts, star level and
 * nation. Several keys differ from the field names, for example sendgift fills consume and hufan
 * fills eachFans. The other fields map by their own names. Each field has a matching getter and
 * setter, and no method has logic.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

/**
 * 用户其他信息
 */
public class UserOther {

    /**
     * The JSON key is sendgift. Renaming the Java field leaves the key unchanged; changing value
     * here changes it.
     */
    @SerializedName(value = "sendgift")
    private long consume;
    private int anchorLevel;
    @SerializedName(value = "areaid")
    private int areaId;
    @SerializedName(value = "catfood")
    private long catFood;
    @SerializedName(value = "fansnum")
    private int fansNum;
    /**
     * This is an int while consume and catFood are long. A JSON number above 2147483647 makes Gson
     * throw rather than wrap.
     */
    @SerializedName(value = "owncash")
    private int ownCash;
    @SerializedName(value = "friendnum")
    private int friendNum;
    @SerializedName(value = "hufan")
    private int eachFans;//相互关注
    @SerializedName(value = "starlevel")
    private int starLevel;
    /**
     * A String that stays null when its key is absent, as nationFlag does.
     */
    private String nation;
    private String nationFlag;
    /**
     * isSign and isFollow are ints, not booleans. A JSON true or false fails to parse, because
     * Gson expects a number here.
     */
    private int isSign;
    private int isFollow;//是否关注
    private int vipExpirationDate;

    public int getAnchorLevel() {
        return anchorLevel;
    }

    public int getAreaId() {
        return areaId;
    }

    public long getCatFood() {
        return catFood;
    }

    public long getConsume() {
        return consume;
    }

    public int getEachFans() {
        return eachFans;
    }


    public int getFansNum() {
        return fansNum;
    }

    public int getFriendNum() {
        return friendNum;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsSign() {
        return isSign;
    }

    public String getNation() {
        return nation;
    }

    public String getNationFlag() {
        return nationFlag;
    }

    public int getOwnCash() {
        return ownCash;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public int getVipExpirationDate() {
        return vipExpirationDate;
    }

    public void setAnchorLevel(int anchorLevel) {
        this.anchorLevel = anchorLevel;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCatFood(long catFood) {
        this.catFood = catFood;
    }

    public void setConsume(long consume) {
        this.consume = consume;
    }

    public void setEachFans(int eachFans) {
        this.eachFans = eachFans;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFriendNum(int friendNum) {
        this.friendNum = friendNum;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNationFlag(String nationFlag) {
        this.nationFlag = nationFlag;
    }

    public void setOwnCash(int ownCash) {
        this.ownCash = ownCash;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public void setVipExpirationDate(int vipExpirationDate) {
        this.vipExpirationDate = vipExpirationDate;
    }
}
