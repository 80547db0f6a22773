/*
 * Parses an anchor id and a count from bytes: a Long at offset 0, then an Int at offset 8.
 */
package com.sky.marslive.model

import pc.PacketReader

class RoomAnchorLike(var anchorId: Long = 0, var num: Int = 0) {
    constructor(bs: ByteArray) : this(0, 0) {
        var offset = 0
        anchorId = PacketReader.readLong(bs, offset)
        offset += 8
        num = PacketReader.readInt(bs, offset)
    }
}
