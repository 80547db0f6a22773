/*
 * Decodes a broadcast about a user entering or leaving a channel into a user index, a target
 * index, a type and the channel the user came from, all read-only.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

/**
 * @类描述: 频道用户进出广播
 */
public class ChannelUserEnter {
    private long userIdx;
    private int targetIdx;
    private int type;
    private String fromChannel;

    /**
     * The user index is a long read from offset 0, and the channel name comes from readString
     * starting at offset 12 with 256 passed as its last argument.
     */
    public ChannelUserEnter(byte[] result) {
        userIdx = ByteUtils.readLong(result, 0);
        targetIdx = ByteUtils.readMedium(result, 8);
        type = ByteUtils.readMedium(result, 8);
        fromChannel = ByteUtils.readString(result, 12, 256);
    }

    public String getFromChannel() {
        return fromChannel;
    }

    public int getTargetIdx() {
        return targetIdx;
    }

    public int getType() {
        return type;
    }

    public long getUserIdx() {
        return userIdx;
    }
}
