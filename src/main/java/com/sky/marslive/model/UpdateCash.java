/*
 * Decodes a fixed binary record of anchor earnings in the constructor. The getters then expose the
 * values without setters.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

/**
* 更新金钱结构体
*
*/

public class UpdateCash {
    private long anchorId;// 主播Id
    private long score;
    private long totalCash;// 累计收益
    private long todayCash;// 今日收益
    private int rocketCount;

    /**
     * Reads 8-byte fields at offsets 0, 8, 16 and 24, then a medium at 32. The buffer must reach
     * past offset 32, and byte order follows ByteUtils.
     */
    public UpdateCash(byte[] buffer) {
        anchorId = ByteUtils.readLong(buffer, 0);
        // The value is read as a double and cast to long, so any fraction is dropped. For example,
        // 12.9 becomes 12.
        score = (long) ByteUtils.readDouble(buffer, 8);
        totalCash = ByteUtils.readLong(buffer, 16);
        todayCash = ByteUtils.readLong(buffer, 24);
        rocketCount = ByteUtils.readMedium(buffer, 32);
    }

    public long getAnchorId() {
        return anchorId;
    }

    public int getRocketCount() {
        return rocketCount;
    }

    public long getTodayCash() {
        return todayCash;
    }

    public long getTotalCash() {
        return totalCash;
    }

    public long getscore() {
        return score;
    }
}
