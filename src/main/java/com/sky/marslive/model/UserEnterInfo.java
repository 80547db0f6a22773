/*
 * Parses a binary room-switch record into a room id, the previous and next anchor ids and a user
 * index. When the buffer is long enough it also reads the sharer's index and name. The fields keep
 * their defaults until fillBuffer is called.
 */
package com.sky.marslive.model;

import java.io.Serializable;

import app.util2.ByteUtils;
import app.util2.StringUtils;

/**
 * 上下页数据
 */

public class UserEnterInfo implements Serializable {
    private long roomId;
    private long previousAnchorId;
    private long nextAnchorId;
    private long userIdx;// 用户Idx
    /**
     * The value -1 means no sharer was read. It stays -1 whenever the buffer is shorter than 100
     * bytes.
     */
    private long shareUserIdx = -1;// 分享用户Idx
    private String shareNickName;

    public void fillBuffer(byte[] buffer) {
        roomId = ByteUtils.readLong(buffer, 0);
        previousAnchorId = ByteUtils.readLong(buffer, 8);
        nextAnchorId = ByteUtils.readLong(buffer, 16);
        userIdx = ByteUtils.readLong(buffer, 24);
        // A shorter buffer yields only the first four longs. For example, a 40-byte buffer skips
        // this block, so shareUserIdx stays -1 and shareNickName stays null.
        if (buffer.length >= 100) {
            shareUserIdx = ByteUtils.readLong(buffer, 32);
            // The nickname takes 64 bytes starting at offset 40, and it is trimmed after it is
            // decoded.
            shareNickName = StringUtils.trimText(ByteUtils.readString(buffer, 40, 64));
        }
    }

    public long getNextAnchorId() {
        return nextAnchorId;
    }

    public long getPreviousAnchorId() {
        return previousAnchorId;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getShareNickName() {
        return shareNickName;
    }

    public long getShareUserIdx() {
        return shareUserIdx;
    }

    public long getUserIdx() {
        return userIdx;
    }

}
