/*
 * The top-level Gson model of a user profile response. The keys baseInfo and otherInfo become
 * UserBase and UserOther. The other keys map by field name to nested objects, lists and scalars.
 * Only remarkInfo and userBase have setters, so callers can replace just those after parsing.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 用户信息
 */
public class UserInfo {

    /**
     * This nested object's getters clean the name and signature text each time they are read.
     */
    @SerializedName(value = "baseInfo")
    private UserBase userBase;
    @SerializedName("otherInfo")
    private UserOther userOther;

    /**
     * A list field stays null, not empty, when its JSON key is absent. Callers must check before
     * iterating.
     */
    private List<BoxDress> blindBoxDress;
    private String userLabel;
    private int isSetPwd;
    /**
     * Held as a float, so a fraction is kept, but only to float precision.
     */
    private float myWallet;
    /**
     * VipInfo has only a four-argument constructor. Gson therefore creates it without calling a
     * constructor and then sets its fields directly.
     */
    private VipInfo vipInfo;

    private String showPopUrl;
    private int openYx;
    private FamilyInfo familyInfo;//家族
    private List<AppBoxCall> giftRecords;
    private int planetNum;//星球
    private List<WeekStar> fansRanks;
    private GuardSeat guardInfo;//守护信息
    private int friendStatus;//好友状态
    private int myFriendsNum;
    private AvHostInfo avHostInfo;
    private RemarkInfo remarkInfo;//备注信息

    public AvHostInfo getAvHostInfo() {
        return avHostInfo;
    }

    public List<BoxDress> getBlindBoxDress() {
        return blindBoxDress;
    }

    public FamilyInfo getFamilyInfo() {
        return familyInfo;
    }

    public List<WeekStar> getFansRanks() {
        return fansRanks;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    public List<AppBoxCall> getGiftRecords() {
        return giftRecords;
    }

    public GuardSeat getGuardInfo() {
        return guardInfo;
    }

    public int getIsSetPwd() {
        return isSetPwd;
    }

    public int getMyFriendsNum() {
        return myFriendsNum;
    }

    public float getMyWallet() {
        return myWallet;
    }

    public int getOpenYx() {
        return openYx;
    }

    public int getPlanetNum() {
        return planetNum;
    }

    public RemarkInfo getRemarkInfo() {
        return remarkInfo;
    }

    public String getShowPopUrl() {
        return showPopUrl;
    }

    public UserBase getUserBase() {
        return userBase;
    }

    public String getUserLabel() {
        return userLabel;
    }

    public UserOther getUserOther() {
        return userOther;
    }

    public VipInfo getVipInfo() {
        return vipInfo;
    }

    /**
     * One of only two setters. It lets a caller attach updated remark data to an object that has
     * already been parsed.
     */
    public void setRemarkInfo(RemarkInfo remarkInfo) {
        this.remarkInfo = remarkInfo;
    }

    public void setUserBase(UserBase userBase) {
        this.userBase = userBase;
    }
}
