/*
 * Decodes a line-switch message from raw bytes into a user index, an RTMP id and an RTMP address.
 * The setters can replace those values afterwards.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

/**
 * @类描述: 切换线路信息
 */
public class ChangeCdnInfo {
    private long userIdx;
    private int rtmpId;
    private String rtmpUrl;

    /**
     * Reads at fixed offsets: a long from offset 0, readMedium at offset 8, and readString from
     * offset 12 with 256 passed as its last argument.
     */
    public ChangeCdnInfo(byte[] data) {
        userIdx = ByteUtils.readLong(data, 0);
        rtmpId = ByteUtils.readMedium(data, 8);
        rtmpUrl = ByteUtils.readString(data, 12, 256);
    }

    public int getRtmpId() {
        return rtmpId;
    }

    public String getRtmpUrl() {
        return rtmpUrl;
    }

    public long getUserIdx() {
        return userIdx;
    }

    public void setRtmpId(int rtmpId) {
        this.rtmpId = rtmpId;
    }

    public void setRtmpUrl(String rtmpUrl) {
        this.rtmpUrl = rtmpUrl;
    }

    public void setUserIdx(long userIdx) {
        this.userIdx = userIdx;
    }
}
