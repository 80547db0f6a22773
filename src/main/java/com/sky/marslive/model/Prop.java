/*
 * Plain mutable record for one item in a bag. It holds inventory fields (bag, goods, count, state,
 * expiry), use and send flags, dates kept as strings, and display data such as names and icons. It
 * has only getters and setters, with no validation or logic. PropGift copies its config id, goods
 * type, bag id, name, icon, content and count.
 */
package com.sky.marslive.model;

/** 道具数据 */

public final class Prop {

  /** id */
  private int id;

  /** 物品分组ID */
  private int bagId;

  /**
   * configId has no description here; PropGift reads it through getConfigId.
   */
  private int configId;

  /** 道具类型 */
  private int goodsType;

  /** 物品ID */
  private int goodsId;

  /** 物品数量 */
  private int goodsNum;

  /**
   * bagState is a raw int, and this class never interprets its values.
   */
  private int bagState;

  /** 有效天数 */
  private int expiryDay;

  /** 是否已使用 */
  private boolean isUse;

  /** 物品来源 */
  private int sourceid;

  /** 添加日期 */
  private String addDate;

  /** 使用日期 */
  private String useDate;

  /**
   * uidxs is stored and returned as one String without parsing.
   */
  private String uidxs;

  /** 频道号 */
  private String channel;

  /** 坐骑SVGA */
  private String enterCartoon;

  /** 物品名称 */
  private String goodsName;

  /** 坐骑图标 */
  private String mallIcon;

  /** 是否已经赠送 */
  private boolean isSend;

  /** 物品内容 */
  private String goodsContent;

  /**
   * pos is only stored and returned; no logic here depends on it.
   */
  private int pos;

  /** 用户索引 */
  private int userIdx;

  /** 用户昵称 */
  private String nickName;

  /** 物品图片地址 */
  private String goodsImg;

  /** 物品描述 */
  private String name;

  /**
   * duration is stored separately from expiryDay, and no code here relates the two.
   */
  private int duration;

  /** 短id */
  private int shortIdx;

  /**
   * Dates are raw strings, so their format comes from the source and nothing here parses them.
   */
  public final String getAddDate() {
    return addDate;
  }

  public final int getBagId() {
    return bagId;
  }

  public final int getBagState() {
    return bagState;
  }

  public final String getChannel() {
    return channel;
  }

  public final int getConfigId() {
    return configId;
  }

  public final int getDuration() {
    return duration;
  }

  public final String getEnterCartoon() {
    return enterCartoon;
  }

  public final int getExpiryDay() {
    return expiryDay;
  }

  /**
   * goodsContent is the value PropGift passes to setContent.
   */
  public final String getGoodsContent() {
    return goodsContent;
  }

  public final int getGoodsId() {
    return goodsId;
  }

  public final String getGoodsImg() {
    return goodsImg;
  }

  public final String getGoodsName() {
    return goodsName;
  }

  public final int getGoodsNum() {
    return goodsNum;
  }

  public final int getGoodsType() {
    return goodsType;
  }

  public final int getId() {
    return id;
  }

  /**
   * mallIcon becomes the hot icon of a PropGift through setHotIcon.
   */
  public final String getMallIcon() {
    return mallIcon;
  }

  /**
   * name holds the description text, per its field comment, and is what PropGift passes to
   * setName.
   */
  public final String getName() {
    return name;
  }

  public final String getNickName() {
    return nickName;
  }

  public final int getPos() {
    return pos;
  }

  public final int getShortIdx() {
    return shortIdx;
  }

  public final int getSourceid() {
    return sourceid;
  }

  public final String getUidxs() {
    return uidxs;
  }

  public final String getUseDate() {
    return useDate;
  }

  /**
   * userIdx is an int here, while PropGift and PropUpdate keep userIdx as a long.
   */
  public final int getUserIdx() {
    return userIdx;
  }

  /**
   * The getter isSend and the setter setSend both map to the field isSend.
   */
  public final boolean isSend() {
    return isSend;
  }

  public final boolean isUse() {
    return isUse;
  }

  public final void setAddDate(String addDate) {
    this.addDate = addDate;
  }

  public final void setBagId(int bagId) {
    this.bagId = bagId;
  }

  public final void setBagState(int bagState) {
    this.bagState = bagState;
  }

  public final void setChannel(String channel) {
    this.channel = channel;
  }

  public final void setConfigId(int configId) {
    this.configId = configId;
  }

  public final void setDuration(int duration) {
    this.duration = duration;
  }

  public final void setEnterCartoon(String enterCartoon) {
    this.enterCartoon = enterCartoon;
  }

  public final void setExpiryDay(int expiryDay) {
    this.expiryDay = expiryDay;
  }

  public final void setGoodsContent(String goodsContent) {
    this.goodsContent = goodsContent;
  }

  public final void setGoodsId(int goodsId) {
    this.goodsId = goodsId;
  }

  public final void setGoodsImg(String goodsImg) {
    this.goodsImg = goodsImg;
  }

  public final void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  /**
   * Accepts any int, with no check against zero or negative values.
   */
  public final void setGoodsNum(int goodsNum) {
    this.goodsNum = goodsNum;
  }

  public final void setGoodsType(int goodsType) {
    this.goodsType = goodsType;
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setMallIcon(String mallIcon) {
    this.mallIcon = mallIcon;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public final void setPos(int pos) {
    this.pos = pos;
  }

  public final void setSend(boolean send) {
    isSend = send;
  }

  public final void setShortIdx(int shortIdx) {
    this.shortIdx = shortIdx;
  }

  public final void setSourceid(int sourceid) {
    this.sourceid = sourceid;
  }

  public final void setUidxs(String uidxs) {
    this.uidxs = uidxs;
  }

  public final void setUse(boolean use) {
    isUse = use;
  }

  public final void setUseDate(String useDate) {
    this.useDate = useDate;
  }

  public final void setUserIdx(int userIdx) {
    this.userIdx = userIdx;
  }
}
