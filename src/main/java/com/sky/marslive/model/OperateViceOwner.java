/*
 * Mutable holder for one operation between two users: a from user, a to user and an op code,
 * filled by ModelParseUtil.parse from a binary buffer.
 */
package com.sky.marslive.model;

public class OperateViceOwner {
    private long fromUserIDx;
    private long toUserIDx;
    private int op;

    public long getFromUserIDx() {
        return fromUserIDx;
    }

    public long getToUserIDx() {
        return toUserIDx;
    }

    public int getOp() {
        return op;
    }

    public void setFromUserIDx(final long fromUserIDx) {
        this.fromUserIDx = fromUserIDx;
    }

    public void setToUserIDx(final long toUserIDx) {
        this.toUserIDx = toUserIDx;
    }

    public void setOp(final int op) {
        this.op = op;
    }
}
