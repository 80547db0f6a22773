/*
 * One seed-box prize result. It is built either from a code alone or by decoding a binary record,
 * which sets code to 1. The boolean getters return true only when their int flag equals exactly 1.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;
import app.util2.StringUtils;

public class SeedBoxWin {

    private int code; // 分类
    private long userIdx; // 获奖的个人的ID
    private long winCash; // 获奖金额
    private long cashPoolCount; // 奖池现金数
    private String name; // 获奖昵称
    private int is9158; // 是否9158用户
    private int isAward; // 是否领到奖

    /**
     * Code-only entry; every other field stays 0 or null.
     */
    public SeedBoxWin(int code) {
        this.code = code;
    }

    /**
     * Record layout: user id long at 0, award flag at 8, win cash long at 12, pool long at 20, and
     * a 64-wide name at 28 trimmed with StringUtils.trimText. The is9158 flag sits at 92, right
     * after the name.
     */
    public SeedBoxWin(byte[] buffer) {
        code = 1;
        userIdx = ByteUtils.readLong(buffer, 0);     // 个人用户ID：long
        isAward = ByteUtils.readMedium(buffer, 8);   // 是否领到奖：int
        winCash = ByteUtils.readLong(buffer, 12);    // 获奖金额：long
        cashPoolCount = ByteUtils.readLong(buffer, 20); // 奖池中的现金：long
        name = StringUtils.trimText(ByteUtils.readString(buffer, 28, 64)); // 名称：String
        is9158 = ByteUtils.readMedium(buffer, 92);   // 是否9158用户
    }

    public int getCode() {
        return code;
    }

    public long getCashPoolCount() {
        return cashPoolCount;
    }

    public String getName() {
        return name;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public long getWinCash() {
        return winCash;
    }

    public boolean is9158() {
        return is9158 == 1;
    }

    public boolean isAward() {
        return isAward == 1;
    }

    @Override
    public String toString() {
        return "LuckyBoxWin{" +
                "userIdx=" + userIdx +
                ", isAward=" + isAward +
                ", winCash=" + winCash +
                ", cashPoolCount=" + cashPoolCount +
                ", name='" + name + '\'' +
                ", is9158=" + is9158 +
                '}';
    }
}
