/*
 * Decodes a gift reply from bytes: ByteUtils.readInt takes result at offset 0 and anchorId at
 * offset 4.
 */
package com.sky.marslive.model;

import app.util2.ByteUtils;

public class RoomGiftResult
{
    public int  result;      // 送礼结果
    public long anchorId;    // 主播userId

    public RoomGiftResult(byte[] data)
    {
        result = ByteUtils.readInt(data, 0);
        anchorId = ByteUtils.readInt(data, 4);
    }
}
