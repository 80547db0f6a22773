/*
 * Plain holder for a like event: sender idx, receiver idx and a count. It has only the default
 * constructor, so the setters fill all three.
 */
package com.sky.marslive.model;

public class Like {
    private long fromUserIdx;
    private long toUserIdx;
    private int count;

    public int getCount() {
        return count;
    }

    public long getFromUserIdx() {
        return fromUserIdx;
    }

    public long getToUserIdx() {
        return toUserIdx;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFromUserIdx(long fromUserIdx) {
        this.fromUserIdx = fromUserIdx;
    }

    public void setToUserIdx(long toUserIdx) {
        this.toUserIdx = toUserIdx;
    }
}
