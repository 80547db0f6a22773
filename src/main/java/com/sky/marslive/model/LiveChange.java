/*
 * Stream-change notice decoded from a buffer: anchorIDx at 0 as 8 bytes, rtmpID at 8, and a
 * 256-byte URL string from offset 12. It has no setters.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

public class LiveChange {
    private long anchorIDx;
    private int rtmpID;
    private String liveUrl;

    public LiveChange(byte[] buffer) {
        this.anchorIDx = ByteUtils.readLong(buffer, 0);
        this.rtmpID = ByteUtils.readMedium(buffer, 8);
        this.liveUrl = ByteUtils.readString(buffer, 12, 256);
    }

    public long getAnchorIDx() {
        return anchorIDx;
    }

    public String getLiveUrl() {
        return liveUrl;
    }
}
