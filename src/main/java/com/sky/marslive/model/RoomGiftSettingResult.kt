/*
 * Decodes a gift-setting reply: result and time in 4-byte slots at 0 and 4, then the anchor id at
 * byte 8.
 */
package com.sky.marslive.model

import app.util2.ByteUtils

data class RoomGiftSettingResult(
        var result: Int = 0,
        var time: Int = 0,
        var anchorId: Long = 0
) {

    constructor(bs: ByteArray) : this() {
        var offset = 0
        result = ByteUtils.readMedium(bs, offset)
        offset += 4;
        time = ByteUtils.readMedium(bs, offset)
        offset += 4;
        anchorId = ByteUtils.readLong(bs, offset)
    }
}
