/*
 * Invite message decoded from a binary buffer; its fields have no setters, so they stay fixed once
 * the constructor has parsed them.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

public class InviteInfo {
    private long fromIdx;
    private long toIdx;
    private int inviteType;
    private int result;

    /**
     * Layout: fromIdx at 0 and toIdx at 8 as 8-byte longs, inviteType at 16, result at 20.
     */
    public InviteInfo(byte[] buffer) {
        this.fromIdx = ByteUtils.readLong(buffer, 0);
        this.toIdx = ByteUtils.readLong(buffer, 8);
        this.inviteType = ByteUtils.readMedium(buffer, 16);
        this.result = ByteUtils.readMedium(buffer, 20);
    }

    public long getFromIdx() {
        return fromIdx;
    }

    public int getInviteType() {
        return inviteType;
    }

    public int getResult() {
        return result;
    }

    public long getToIdx() {
        return toIdx;
    }
}
