/*
 * Decodes a room warning: an 8-byte anchor id followed by content from a fixed 128-byte text
 * field.
 */
package com.sky.marslive.model

import pc.PacketReader

class RoomWarning(var anchorId: Long = 0, var content: String? = null) {

    constructor(bs: ByteArray) : this() {
        var offset = 0
        anchorId = PacketReader.readLong(bs, offset)
        offset += 8
        content = PacketReader.readString(bs, offset, 128)
    }

}
