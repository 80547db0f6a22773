/*
 * Represents one chat message between two users, including text or audio content, gift data, call
 * results and link or picture data, together with profile snapshots of the sender and receiver. It
 * is filled in three ways: by Gson from JSON using the annotated key names, by the long
 * constructor, which sets scalar fields only, or from a DetailMessage, which also builds the two
 * ChatUserInfo objects. Fields that a path does not set keep their Java defaults, 0 or null.
 */
package com.sky.marslive.model.prop;

import com.google.gson.annotations.SerializedName;
import com.sky.marslive.model.DetailMessage;

public class ChatDetailInfo {
    /**
     * Boxed so it can stay null; only the long constructor and setId assign it.
     */
    private Long id;

    private long loginIdx;//登陆人idx

    /**
     * Gson reads the JSON key ContentType into this field; without the annotation it would look
     * for contentType.
     */
    @SerializedName("ContentType")
    private long contentType;//内容类型
    /**
     * Gson fills this from Content, or from AudioUrl when that key appears instead, so text and
     * audio messages share one field. If both keys appear, the one read last wins.
     */
    @SerializedName(value = "Content", alternate = "AudioUrl")
    private String content;//聊天内容,音频路径
    private long fromIdx;//来源
    private long toIdx;//目的地
    private long timeRubs;//时间
    private long tabTime;
    private long read;//是否已读
    @SerializedName(value = "AudioLen")
    private long audioLen;//音频时长
    private int serialNumber;
    private String extand;
    private int systemFlag;

    private int giftId;//礼物图片ID
    private int giftNum;//礼物数量
    private String giftImage;//礼物图片
    private int voiceCallResult;//视频通话结果
    private int voiceCallTime;//视频通话时间长度

    private int type;
    /**
     * Without SerializedName, Gson matches the field name as written, so this field and PicUrl
     * bind to the capitalised keys LinkUrl and PicUrl.
     */
    private String LinkUrl;//链接
    private String PicUrl;//图片地址

    /**
     * The long constructor leaves both user snapshots null, so callers of getFromUserInfo and
     * getToUserInfo must handle null unless the DetailMessage constructor or a setter filled them.
     */
    private ChatUserInfo fromUserInfo;
    private ChatUserInfo toUserInfo;

    /**
     * Sets every field except serialNumber, fromUserInfo and toUserInfo, which stay 0 and null.
     */
    public ChatDetailInfo(Long id, long loginIdx, long contentType, String content, long fromIdx, long toIdx,
                          long timeRubs, long tabTime, long read, long audioLen, String extand, int systemFlag,
                          int giftId, int giftNum, String giftImage, int voiceCallResult, int voiceCallTime, int type,
                          String LinkUrl, String PicUrl) {
        this.id = id;
        this.loginIdx = loginIdx;
        this.contentType = contentType;
        this.content = content;
        this.fromIdx = fromIdx;
        this.toIdx = toIdx;
        this.timeRubs = timeRubs;
        this.tabTime = tabTime;
        this.read = read;
        this.audioLen = audioLen;
        this.extand = extand;
        this.systemFlag = systemFlag;
        this.giftId = giftId;
        this.giftNum = giftNum;
        this.giftImage = giftImage;
        this.voiceCallResult = voiceCallResult;
        this.voiceCallTime = voiceCallTime;
        this.type = type;
        this.LinkUrl = LinkUrl;
        this.PicUrl = PicUrl;
    }

    public ChatDetailInfo() {
    }

    /**
     * Copies content, ids, timing, audio length, type, link, picture and serial number from the
     * message, and builds sender and receiver ChatUserInfo objects from the matching idx, nickname
     * and photo. id, loginIdx, tabTime, read, the gift fields and the voice call fields are not
     * copied and stay null or 0.
     */
    public ChatDetailInfo(DetailMessage message) {
        this.contentType = message.getContentType();
        this.content = message.getContent();
        this.fromIdx = message.getFromIdx();
        this.toIdx = message.getToIdx();
        this.timeRubs = message.getTimeRubs();
        this.audioLen = message.getAudioLen();
        this.serialNumber = message.getSerialNumber();
        // Both users receive the same message-wide extend string and system flag, not per-user
        // values.
        ChatUserInfo fromUserInfo = new ChatUserInfo(message.getFromIdx(), message.getFromNickname(),
                message.getFromPhoto(), message.getSzExtend(), message.getSystemFlag());
        ChatUserInfo toUserInfo = new ChatUserInfo(message.getToIdx(), message.getToNickname(), message.getToPhoto(),
                message.getSzExtend(), message.getSystemFlag());
        this.fromUserInfo = fromUserInfo;
        this.toUserInfo = toUserInfo;
        this.extand = message.getSzExtend();
        this.systemFlag = message.getSystemFlag();
        this.type = message.getType();
        this.LinkUrl = message.getLinkUrl();
        this.PicUrl = message.getPicUrl();
    }

    public long getAudioLen() {
        return audioLen;
    }

    public String getContent() {
        return content;
    }

    public long getContentType() {
        return contentType;
    }

    public String getExtand() {
        return extand;
    }

    public long getFromIdx() {
        return fromIdx;
    }

    public ChatUserInfo getFromUserInfo() {
        return fromUserInfo;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public Long getId() {
        return id;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public long getLoginIdx() {
        return loginIdx;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public long getRead() {
        return read;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public int getSystemFlag() {
        return systemFlag;
    }

    public long getTabTime() {
        return tabTime;
    }

    public long getTimeRubs() {
        return timeRubs;
    }

    public long getToIdx() {
        return toIdx;
    }

    public ChatUserInfo getToUserInfo() {
        return toUserInfo;
    }

    public int getType() {
        return type;
    }

    public int getVoiceCallResult() {
        return voiceCallResult;
    }

    public int getVoiceCallTime() {
        return voiceCallTime;
    }

    public void setAudioLen(long audioLen) {
        this.audioLen = audioLen;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(long contentType) {
        this.contentType = contentType;
    }

    public void setExtand(String extand) {
        this.extand = extand;
    }

    public void setFromIdx(long fromIdx) {
        this.fromIdx = fromIdx;
    }

    public void setFromUserInfo(ChatUserInfo fromUserInfo) {
        this.fromUserInfo = fromUserInfo;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLinkUrl(String LinkUrl) {
        this.LinkUrl = LinkUrl;
    }

    public void setLoginIdx(long loginIdx) {
        this.loginIdx = loginIdx;
    }

    public void setPicUrl(String PicUrl) {
        this.PicUrl = PicUrl;
    }

    public void setRead(long read) {
        this.read = read;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setSystemFlag(int systemFlag) {
        this.systemFlag = systemFlag;
    }

    public void setTabTime(long tabTime) {
        this.tabTime = tabTime;
    }

    public void setTimeRubs(long timeRubs) {
        this.timeRubs = timeRubs;
    }

    public void setToIdx(long toIdx) {
        this.toIdx = toIdx;
    }

    public void setToUserInfo(ChatUserInfo toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVoiceCallResult(int voiceCallResult) {
        this.voiceCallResult = voiceCallResult;
    }

    public void setVoiceCallTime(int voiceCallTime) {
        this.voiceCallTime = voiceCallTime;
    }
}
