package com.sky.marslive.model;

import app.util2.ByteUtils;

public class AnchorUpInfo {
    private long fromIdx;
    private boolean isPublic;
    private String playFlv;
    private int ret;
    private long toIdx;

    /**
     * Reads fromIdx at offset 0, toIdx at 8, a flag at 16, ret at 20 and playFlv from 24.
     */
    public AnchorUpInfo(byte[] bArr) {
        this.fromIdx = ByteUtils.readLong(bArr, 0);
        this.toIdx = ByteUtils.readLong(bArr, 8);
        boolean z = true;
        // isPublic is true only when the value at offset 16 is zero.
        if (ByteUtils.readMedium(bArr, 16) != 0) {
            z = false;
        }
        this.isPublic = z;
        this.ret = ByteUtils.readMedium(bArr, 20);
        this.playFlv = ByteUtils.readString(bArr, 24, 256);
    }

    public long getFromIdx() {
        return this.fromIdx;
    }

    public String getPlayFlv() {
        return this.playFlv;
    }

    public int getRet() {
        return this.ret;
    }

    public long getToIdx() {
        return this.toIdx;
    }

    public boolean isPublic() {
        return this.isPublic;
    }
}
