/*
 * Ad record extending Ad, with its JSON field mapping declared through Gson's SerializedName. The
 * annotated fields take differently spelled JSON keys such as bigpic, myname, orderid, signatures
 * and useridx. The other fields use their own names as keys. The accessors only read or assign
 * fields and do no validation.
 */
package com.sky.marslive.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 广告类
 */

public class AdInfo extends Ad {
    private String addTime;
    /**
     * contents, adType, giftIdArr, position and positionArr have getters but no setters, so in
     * this class they are filled only by deserialization.
     */
    private String contents;
    private int adType;
    /**
     * Bound to the JSON key bigpic, not the field name. Renaming the field keeps parsing intact,
     * but changing the annotation value stops the key from being read.
     */
    @SerializedName("bigpic")
    private String bigPic;
    private String flv;
    private List<Integer> giftIdArr;
    private String gps;
    private int hiddenVer;
    private int lrCurrent;
    /**
     * Bound to the key myname. getName and setName work on this field.
     */
    @SerializedName("myname")
    private String name;
    @SerializedName("orderid")
    private int orderId;
    private String position;
    private List<Integer> positionArr;
    @SerializedName("signatures")
    private String sign;
    private String smallPic;
    private int state;
    /**
     * Stored as a long, read from the key useridx. setUserIdx accepts only an int, so larger ids
     * can reach this field only through deserialization.
     */
    @SerializedName("useridx")
    private long userIdx;

    public int getAdType() {
        return this.adType;
    }

    public String getAddTime() {
        return this.addTime;
    }

    public String getContents() {
        return this.contents;
    }

    public String getBigPic() {
        return this.bigPic;
    }

    public String getFlv() {
        return this.flv;
    }

    public List<Integer> getGiftIdArr() {
        return this.giftIdArr;
    }

    public String getGps() {
        return this.gps;
    }

    public int getHiddenVer() {
        return this.hiddenVer;
    }

    public int getLrCurrent() {
        return this.lrCurrent;
    }

    public String getName() {
        return this.name;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public String getPosition() {
        return this.position;
    }

    public List<Integer> getPositionArr() {
        return this.positionArr;
    }

    public String getSign() {
        return this.sign;
    }

    public String getSmallPic() {
        return this.smallPic;
    }

    public int getState() {
        return this.state;
    }

    public long getUserIdx() {
        return this.userIdx;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public void setFlv(String flv) {
        this.flv = flv;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public void setHiddenVer(int hiddenVer) {
        this.hiddenVer = hiddenVer;
    }

    public void setLrCurrent(int lrCurrent) {
        this.lrCurrent = lrCurrent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The int argument is widened into the long field.
     */
    public void setUserIdx(int userIdx) {
        this.userIdx = userIdx;
    }
}
