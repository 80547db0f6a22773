/*
 * Describes one decoration item in a user's bag: the goods' name, text, image and count, its bag
 * state and position, its timing values, the owner and source ids, and flags for sent and in use.
 * Apart from getAddDate, which reshapes the stored date text, every accessor stores or returns its
 * field as given. getBeautyBg, getBeautyLogo and getPreview ignore the fields entirely.
 */
package com.sky.marslive.model;


/**
 * Declared final, so no subclass can change the fixed results of the getters below.
 */
public final class Beauty {
    private int bagState;
    private int configId;
    private int duration;
    private int expiryDay;
    private int fontColor;
    private int goodsId;
    private int id;
    private int pos;
    private int shortIdx;
    private int sourceId;
    private int userIdx;
    /**
     * Read through isSend and written through setSend; isUse follows the same pattern, and neither
     * setter keeps the is prefix.
     */
    private boolean isSend;
    private boolean isUse;
    private String goodsName; //名称
    private String goodsContent; //介绍
    private String goodsImg;
    private int goodsNum;
    private String channel;
    /**
     * Kept as the raw text. Only getAddDate reshapes it, while useDate is returned exactly as
     * stored.
     */
    private String addDate;
    private String useDate;
    private String nickName;

    public int getBagState() {
        return bagState;
    }

    public String getChannel() {
        return channel;
    }

    public int getConfigId() {
        return configId;
    }

    public int getUserIdx() {
        return userIdx;
    }

    /**
     * Never returns null. A missing addDate gives "", and otherwise addDate with each "-"
     * replaced by "." is returned.
     */
    public String getAddDate() {
        String date= addDate == null ? "" : addDate.replace("-",".");
        return date == null ? "" : date;
    }

    public boolean isSend() {
        return isSend;
    }

    public int getDuration() {
        return duration;
    }


    /**
     * Returns a fixed empty string; no field feeds it, and the same holds for getBeautyLogo.
     */
    public String getBeautyBg() {
        return "";
    }

    public String getBeautyLogo() {
        return "";
    }

    public int getSourceId() {
        return sourceId;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getExpiryDay() {
        return expiryDay;
    }

    public String getUseDate() {
        return useDate;
    }

    public void setBagState(int bagState) {
        this.bagState = bagState;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public void setUserIdx(int userIdx) {
        this.userIdx = userIdx;
    }

    public void setAddDate(String addDate) {
        this.addDate = addDate;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public void setUse(boolean use) {
        isUse = use;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public void setShortIdx(int shortIdx) {
        this.shortIdx = shortIdx;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setExpiryDay(int expiryDay) {
        this.expiryDay = expiryDay;
    }

    public void setUseDate(String useDate) {
        this.useDate = useDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShortIdx() {
        return shortIdx;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsContent() {
        return goodsContent;
    }

    public void setGoodsContent(String goodsContent) {
        this.goodsContent = goodsContent;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isUse() {
        return isUse;
    }

    /**
     * Returns a fixed empty string, like getBeautyBg, whatever the item holds.
     */
    public String getPreview(){
        return  "";
    }
}
