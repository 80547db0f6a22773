/*
 * Decodes an anchor-switch message into two long values, the user's index read at offset 0 and the
 * anchor's index read at offset 8. Neither value can change after construction.
 */
package com.sky.marslive.model;

import java.io.Serializable;

import app.util2.ByteUtils;

/**
 * @类描述: 切换主播
 */
public class ChangeWatchAnchor implements Serializable {
    private long idx;
    private long anchorIdx;

    public ChangeWatchAnchor(byte[] result) {
        this.idx = ByteUtils.readLong(result, 0);
        this.anchorIdx = ByteUtils.readLong(result, 8);
    }

    public long getAnchorIdx() {
        return anchorIdx;
    }

    public long getIdx() {
        return idx;
    }
}
