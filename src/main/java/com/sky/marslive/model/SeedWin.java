/*
 * Holds a prize won through a gift, decoded from one of two binary layouts; which constructor is
 * called selects the layout. winType is never read from a buffer and is set only through
 * setWinType.
 */
package com.sky.marslive.model;

import java.io.Serializable;

import app.util2.ByteUtils;
import pc.PacketReader;

// 奖品Model
public class SeedWin implements Serializable {
    private long fromUserIdx; //用户idx
    private long toUserIdx; //主播idx
    private int giftId; //用户送的礼物id
    private int winCount; // 奖品个数
    private int winHot;
    private int cash; // 金额
    private int winType; // 中奖类型
    private long ownCash;// 你的余额
    private String winMsg; // 中奖通知消息

    /**
     * Plain layout: sender long at 0, win count at 8, gift id at 12, cash at 16, balance long at
     * 20, anchor long at 28 and winHot at 36. winMsg stays null.
     */
    public SeedWin(byte[] buffer) {
        this.fromUserIdx = ByteUtils.readLong(buffer, 0);
        this.winCount = ByteUtils.readMedium(buffer, 8);
        this.giftId = ByteUtils.readMedium(buffer, 12);
        this.cash = ByteUtils.readMedium(buffer, 16);
        this.ownCash = ByteUtils.readLong(buffer, 20);
        this.toUserIdx = ByteUtils.readLong(buffer, 28);
        this.winHot = ByteUtils.readMedium(buffer, 36);
    }

    // 带中奖消息的格式
    public SeedWin(byte[] buffer, boolean winNotice) {
        // Notice layout, read with PacketReader: sender at 0, anchor at 8, gift id at 16, win
        // count at 20, cash as a long at 24, and a 256-wide message at 32. ownCash and winHot stay
        // 0.
        this.fromUserIdx = PacketReader.readLong(buffer, 0);
        this.toUserIdx = PacketReader.readLong(buffer, 8);
        this.giftId = PacketReader.readInt(buffer, 16);
        this.winCount = PacketReader.readInt(buffer, 20);
        // The cast keeps only the low 32 bits, so 5000000000 would become 705032704; values up to
        // Integer.MAX_VALUE pass unchanged.
        this.cash = (int) PacketReader.readLong(buffer, 24);
        this.winMsg = PacketReader.readString(buffer, 32, 256);
    }

    public long getFromUserIdx() {
        return fromUserIdx;
    }

    public int getGiftId() {
        return giftId;
    }

    public long getToUserIdx() {
        return toUserIdx;
    }

    public int getWinCount() {
        return winCount;
    }

    public int getWinHot() {
        return winHot;
    }

    public int getWinType() {
        return winType;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }

    public void setWinType(int winType) {
        this.winType = winType;
    }
}
