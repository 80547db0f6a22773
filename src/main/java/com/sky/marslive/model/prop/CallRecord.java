/*
 * Stores one call history entry between a caller and a callee. It is built either field by field
 * through the long constructor and setters, or decoded from a binary record. The byte constructor
 * also stamps the entry with the logged-in user from AppUser, the current time and a count of 1,
 * and isCallFromMe later compares that logged-in idx with the caller idx. Several getters replace
 * null or zero with a default rather than returning the raw field.
 */
package com.sky.marslive.model.prop;

import com.sky.marslive.model.AppUser;

import pc.PacketReader;

public class CallRecord {
    /**
     * Boxed so it can be null before an id is assigned; getId returns it unchanged.
     */
    private Long id;
    private long loginIdx;
    private long fromIdx;
    private String fromName;
    private String fromHead;
    private long toIdx;
    private String toName;
    private String toHead;
    private int state;
    private int duration;
    private int cash;
    private String date;
    private long time;
    private Long count;
    private Long chatcardtime;//聊天卡免费时间
    private int starType; // 是否是明星
    private int isVideo;
    private String tip;

    public CallRecord() {
    }

    /**
     * Takes every field except starType, which stays 0 until setStarType is called.
     */
    public CallRecord(Long id, long loginIdx, long fromIdx, String fromName, String fromHead, long toIdx, String toName,
            String toHead, int state, int duration, int cash, String date, long time, Long count, Long chatcardtime,
            int isVideo, String tip) {
        this.id = id;
        this.loginIdx = loginIdx;
        this.fromIdx = fromIdx;
        this.fromName = fromName;
        this.fromHead = fromHead;
        this.toIdx = toIdx;
        this.toName = toName;
        this.toHead = toHead;
        this.state = state;
        this.duration = duration;
        this.cash = cash;
        this.date = date;
        this.time = time;
        this.count = count;
        this.chatcardtime = chatcardtime;
        this.isVideo = isVideo;
        this.tip = tip;
    }

    /**
     * Offsets run: fromIdx 0, fromName 8 (64 bytes), fromHead 72 (256), toIdx 328, toName 336
     * (64), toHead 400 (256), then 4 skipped bytes so duration sits at 660, cash at 664, date at
     * 668 (24 bytes), chatcardtime at 692, isVideo at 696 and state at 700. id, starType and tip
     * are not read and keep null, 0 and null.
     */
    public CallRecord(byte[] b) {
        int index = 0;
        this.fromIdx = PacketReader.readLong(b, index);
        index += 8;
        this.fromName = PacketReader.readString(b, index, 64);
        index += 64;
        this.fromHead = PacketReader.readString(b, index, 256);
        index += 256;
        this.toIdx = PacketReader.readLong(b, index);
        index += 8;
        this.toName = PacketReader.readString(b, index, 64);
        index += 64;
        this.toHead = PacketReader.readString(b, index, 256);
        // 256 bytes of head plus 4 skipped bytes move the index from 400 to 660; advancing by only
        // 256 would misread every later field.
        index += 260; // 头像后跳过 4 字节
        this.duration = PacketReader.readInt(b, index);
        index += 4;
        this.cash = PacketReader.readInt(b, index);
        index += 4;
        this.date = PacketReader.readString(b, index, 24);
        index += 24;
        this.chatcardtime = (long) PacketReader.readInt(b, index);
        index += 4;
        this.isVideo = PacketReader.readInt(b, index);
        index += 4;
        this.state = PacketReader.readInt(b, index);

        // Requires AppUser to hold the current user at construction time, since isCallFromMe
        // compares against this value.
        this.loginIdx = AppUser.get().getIdx();
        this.time = System.currentTimeMillis();
        count = 1l;
    }

    public Long getChatcardtime() {
        // A null value is reported as 0, so callers never unbox null.
        return chatcardtime == null ? 0 : chatcardtime;
    }

    public int getCash() {
        return cash;
    }

    public String getDate() {
        return date;
    }

    public int getDuration() {
        return duration;
    }

    public String getFromHead() {
        return fromHead;
    }

    public long getFromIdx() {
        return fromIdx;
    }

    public String getFromName() {
        return fromName;
    }

    public Long getId() {
        return this.id;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public long getLoginIdx() {
        return this.loginIdx;
    }

    public Long getCount() {
        return this.count == null ? 0L : count;
    }

    public int getStarType() {
        return starType;
    }

    public int getState() {
        return state;
    }

    public long getTime() {
        // An unset time of 0 is replaced by the clock on each call, so two calls can return
        // different values until setTime stores one.
        return this.time == 0L ? System.currentTimeMillis() : time;
    }

    public String getTip() {
        return tip;
    }

    public String getToHead() {
        return toHead;
    }

    public long getToIdx() {
        return toIdx;
    }

    public String getToName() {
        return toName;
    }

    public boolean isCallFromMe() {
        return fromIdx == loginIdx;
    }

    /**
     * True only when state equals 1.
     */
    public boolean isState() {
        return this.state == 1;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public void setChatcardtime(Long chatcardtime) {
        this.chatcardtime = chatcardtime;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setFromHead(String fromHead) {
        this.fromHead = fromHead;
    }

    public void setFromIdx(long fromIdx) {
        this.fromIdx = fromIdx;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public void setLoginIdx(long loginIdx) {
        this.loginIdx = loginIdx;
    }

    public void setStarType(int starType) {
        this.starType = starType;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setToHead(String toHead) {
        this.toHead = toHead;
    }

    public void setToIdx(long toIdx) {
        this.toIdx = toIdx;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    /**
     * Lists only the call parties, state, duration, cash and date. id, loginIdx, time, count,
     * chatcardtime, starType, isVideo and tip are left out.
     */
    @Override
    public String toString() {
        return "CallRecord{" +
                "fromIdx=" + fromIdx +
                ", fromName='" + fromName + '\'' +
                ", fromHead='" + fromHead + '\'' +
                ", toIdx=" + toIdx +
                ", toName='" + toName + '\'' +
                ", toHead='" + toHead + '\'' +
                ", state=" + state +
                ", duration=" + duration +
                ", cash=" + cash +
                ", date='" + date + '\'' +
                '}';
    }
}
