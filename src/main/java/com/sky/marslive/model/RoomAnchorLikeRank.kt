/*
 * Holds an anchor's like rank, read from bytes as an 8-byte anchor id followed by the rank.
 */
package com.sky.marslive.model

import pc.PacketReader

class RoomAnchorLikeRank(var anchorId: Long = 0, var rank: Int = 0) {

    constructor(bs: ByteArray) : this() {
        var offset = 0
        anchorId = PacketReader.readLong(bs, offset)
        offset += 8
        rank = PacketReader.readInt(bs, offset)
    }

}
