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
     * userIdx is read at byte offset 0 and rank at offset 8.
     */
    public void fillBuffer(byte[] bArr) {
        this.userIdx = ByteUtils.readLong(bArr, 0);
        this.rank = ByteUtils.readMedium(bArr, 8);
    }

    public int getRank() {
        return this.rank;
    }

    public long getUserIdx() {
        return this.userIdx;
    }

    public void setRank(int i) {
        this.rank = i;
    }

    public void setUserIdx(long j) {
        this.userIdx = j;
    }
}
