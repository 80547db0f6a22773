/*
 * Ranking entry pairing a user id with a position, filled from a binary record.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

/**
 * 主播排名数据类
 */

public class AnchorRankInfo {
    /** 用户id */
    private long userIdx;
    /** 第几名 */
    private int rank;

    public AnchorRankInfo() {
    }

    /**
     * Reads the user id at byte offset 0 and the rank at offset 8 through ByteUtils, overwriting
     * both fields.
     */
    public void fillBuffer(byte[] data) {
        this.userIdx = ByteUtils.readLong(data, 0);
        this.rank = ByteUtils.readMedium(data, 8);
    }

    public int getRank() {
        return this.rank;
    }

    public long getUserIdx() {
        return this.userIdx;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }
}
