/*
 * Holds an anchor ID and a coin amount, either set directly or parsed from a byte array.
 */
package com.sky.marslive.model

import pc.PacketReader

class ImAnchorIncome(
    var anchorId: Long = 0L,//主播ID
    var coin: Int = 0//印票 金币
) {

    constructor(bs: ByteArray) : this() {
        anchorId = PacketReader.readLong(bs, 0)
        // The int is read at offset 8 because the long read at offset 0 takes eight bytes.
        coin = PacketReader.readInt(bs, 8)
    }
}
