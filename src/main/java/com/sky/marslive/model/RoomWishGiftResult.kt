/*
 * Holds a wish-gift result, built either from values or from a packed byte buffer.
 */
package com.sky.marslive.model

import pc.PacketReader

class RoomWishGiftResult(
    var nWid: Int = 0,
    var anchorId: Long = 0,
    var giftId: Int = 0,
    var giftNum: Int = 0,
    var thanks: String? = null
) {

    /**
     * Reads fixed offsets: an int at 0, a long at 4, ints at 12 and 16, then the string at 20 with
     * length 64.
     */
    constructor(bs: ByteArray) : this() {
        nWid = PacketReader.readInt(bs, 0)
        anchorId = PacketReader.readLong(bs, 4)
        giftId = PacketReader.readInt(bs, 12)
        giftNum = PacketReader.readInt(bs, 16)
        thanks = PacketReader.readString(bs, 20, 64)
    }
}
