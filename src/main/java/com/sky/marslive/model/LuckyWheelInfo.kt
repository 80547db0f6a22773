/*
 * Decodes a fixed-layout binary record for a room's lucky wheel into mutable fields, reading each
 * value at a running byte offset.
 */
package com.sky.marslive.model

import pc.PacketReader

class LuckyWheelInfo(
    var roomId: Long = 0,
    var luckyId: Int = 0,
    var giftId: Int = 0,
    var giftNum: Int = 0,
    var startTime: Int = 0,
    var openTime: Int = 0,
    var content: String = ""
) {

    // Layout: room id (8 bytes), five ints (4 bytes each), then content (256 bytes)
    constructor(data: ByteArray) : this() {
        // The offset advances by each field's width after it is read, so content begins at byte 28
        // (8 + 5 × 4).
        var pos = 0
        roomId = PacketReader.readLong(data,pos)
        pos += 8
        luckyId = PacketReader.readInt(data, pos)
        pos += 4
        giftId = PacketReader.readInt(data, pos)
        pos += 4
        giftNum = PacketReader.readInt(data, pos)
        pos += 4
        startTime = PacketReader.readInt(data, pos)
        pos += 4
        openTime = PacketReader.readInt(data, pos)
        pos += 4
        // Content is read as a 256-byte field, so a complete record spans 284 bytes.
        content = PacketReader.readString(
            data,
            pos, 256
        )
    }
}
