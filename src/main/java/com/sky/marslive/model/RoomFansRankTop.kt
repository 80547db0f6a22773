/*
 * Decodes one fans-rank entry from a fixed-layout byte array: user id, coin count, a head string
 * and an index.
 */
package com.sky.marslive.model

import pc.PacketReader

data class RoomFansRankTop(
        var useridx: Long = 0,
        var coin: Int = 0,
        var head: String = "",
        var index: Int = 0) {

    constructor(bs: ByteArray) : this() {
        var offset = 0
        this.useridx = PacketReader.readLong(bs, offset)
        offset += 8
        this.coin = PacketReader.readInt(bs, offset)
        offset += 4
        // head takes a fixed 200-byte field, so index always starts at byte 212.
        this.head = PacketReader.readString(bs, offset, 200)
        offset += 200
        this.index = PacketReader.readInt(bs, offset)
    }
}
