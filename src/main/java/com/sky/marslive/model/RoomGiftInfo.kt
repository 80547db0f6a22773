/*
 * Decodes a live-room gift record from bytes and logs its gift fields on every decode; result is
 * never read from the bytes and stays 0.
 */
package com.sky.marslive.model

import android.util.Log
import app.util2.ByteUtils

/**
 * 直播间礼物
 */
data class RoomGiftInfo(
        var giftId: Int = 0,
        var giftNum: Int = 0,
        var giftType: Int = 0,
        var anchorId: Long = 0,
        var time: Int = 0,
        var result: Int = 0) {

    constructor(bs: ByteArray) : this() {
        var offset = 0
        // Each int field takes a 4-byte slot, so anchorId starts at byte 12 and time at byte 20.
        giftId = ByteUtils.readMedium(bs, offset)
        offset += 4;
        giftNum = ByteUtils.readMedium(bs, offset)
        offset += 4;
        giftType = ByteUtils.readMedium(bs, offset)
        offset += 4;
        anchorId = ByteUtils.readLong(bs, offset)
        offset += 8;
        time = ByteUtils.readMedium(bs, offset)
        Log.e("gg_yy", "RoomGiftInfo:" + giftId + ":" + giftNum + ":" + giftType)
    }
}
