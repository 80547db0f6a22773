/*
 * Record decoded once from a byte array in its constructor and exposed through getters only. It
 * holds two user ids, a public flag, a result code and a play stream string.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

public class AnchorUpInfo {
    private long fromIdx;
    private boolean isPublic;
    private String playFlv;
    private int ret;
    private long toIdx;

    public AnchorUpInfo(byte[] data) {
        this.fromIdx = ByteUtils.readLong(data, 0);
        this.toIdx = ByteUtils.readLong(data, 8);
        // A nonzero value at offset 16 means not public; zero leaves the flag true.
        boolean isPublic = true;
        if (ByteUtils.readMedium(data, 16) != 0) {
            isPublic = false;
        }
        this.isPublic = isPublic;
        this.ret = ByteUtils.readMedium(data, 20);
        // The play string starts at offset 24, with 256 passed to ByteUtils as the length
        // argument.
        this.playFlv = ByteUtils.readString(data, 24, 256);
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
