/*
 * Summary of a finished live session, decoded from a binary buffer in the constructor: fromIdx and
 * anchorId, duration, heat, viewers, new fans, the received amount and several counters. It is
 * Serializable, and only fromIdx has a setter.
 */
package com.sky.marslive.model;

import java.io.Serializable;

import app.util2.ByteUtils;

public class LeaveInfo implements Serializable {
    private long fromIdx;
    private long anchorId;
    //直播时长
    private int validTime;
    //热度
    private long hotCount;
    //累计观看
    private int userCount;
    private int liveTime;
    //新增粉丝
    private int fanNum;
    //收到的流水
    private long receiveLs;
    private int ballNum;
    private int bigGiftCash;
    private int loveNum;
    private int crashCount;

    /**
     * Layout: fromIdx at 0 and anchorId at 8 as 8-byte longs, then validTime at 16.
     */
    public LeaveInfo(byte[] buffer) {
        this.fromIdx = ByteUtils.readLong(buffer, 0);
        this.anchorId = ByteUtils.readLong(buffer, 8);
        this.validTime = ByteUtils.readMedium(buffer, 16);
        // The heat value is an 8-byte double at offset 20, truncated toward zero into a long, so
        // 1523.9 becomes 1523; userCount follows at 28.
        this.hotCount = Double.valueOf(ByteUtils.readDouble(buffer, 20)).longValue();
        this.userCount = ByteUtils.readMedium(buffer, 28);
        this.liveTime = ByteUtils.readMedium(buffer, 32);
        this.fanNum = ByteUtils.readMedium(buffer, 36);
        // receiveLs is an 8-byte long at 40; the last three fields use readInt at 48, 52 and 56
        // rather than readMedium.
        this.receiveLs = ByteUtils.readLong(buffer, 40);
        this.ballNum = ByteUtils.readInt(buffer, 48);
        this.bigGiftCash = ByteUtils.readInt(buffer, 52);
        this.loveNum = ByteUtils.readInt(buffer, 56);
    }

    public long getAnchorId() {
        return anchorId;
    }

    public int getBallNum() {
        return ballNum;
    }

    public int getBigGiftCash() {
        return bigGiftCash;
    }

    public int getCrashCount() {
        return crashCount;
    }

    public int getFanNum() {
        return fanNum;
    }

    public long getFromIdx() {
        return fromIdx;
    }

    public long getHotCount() {
        return hotCount;
    }

    public int getLiveTime() {
        return liveTime;
    }

    public int getLoveNum() {
        return loveNum;
    }

    public long getReceiveLs() {
        return receiveLs;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getValidTime() {
        return validTime;
    }

    public void setFromIdx(long fromIdx) {
        this.fromIdx = fromIdx;
    }
}
