/*
 * Hot-rank record for one room, built either with just a rank or filled from a binary buffer.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

public class HotRank {
    private int rank;
    private long roomId;
    private long userIdx;

    public HotRank(int rank) {
        this.rank = rank;
    }

    public HotRank(){}
    /**
     * Expects roomId at offset 0 and userIdx at 8, each 8 bytes, then rank at 16, and overwrites
     * all three fields.
     */
    public void fillBuffer(byte[] buffer) {
        this.roomId = ByteUtils.readLong(buffer, 0);
        this.userIdx = ByteUtils.readLong(buffer, 8);
        this.rank = ByteUtils.readMedium(buffer, 16);
    }

    public int getRank() {
        return rank;
    }

    public long getRoomId() {
        return roomId;
    }

    public long getUserIdx() {
        return userIdx;
    }

    @Override
    public String toString() {
        return "HotRank{ roomId=" + roomId + ", userIdx=" + userIdx + ", rank=" + rank + "}";
    }
}
