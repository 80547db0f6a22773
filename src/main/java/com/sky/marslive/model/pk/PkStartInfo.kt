/*
 * Decodes a PK start packet from a fixed binary layout. The secondary constructor reads each field
 * in declaration order with PacketReader. Each read advances a running byte offset by the field's
 * width: 8 bytes for a Long, 4 for an Int, and a fixed slot size for each string.
 */
package com.sky.marslive.model.pk

import pc.PacketReader

/**
 * PK发起信息
 */
class PkStartInfo(

    var fromIdx: Long = 0,

    var toIdx: Long = 0,

    var id: Int = 0,

    var effectId: Int = 0,

    var fromRoomId: Long = 0,

    var toRoomId: Long = 0,

    var fromServerId: Int = 0,

    var toServerId: Int = 0,

    var fromIncome: Long = 0,

    var toIncome: Long = 0,

    var countDownTime: Long = 0,
    var pkTitle: String? = null,
    var fromHead: String? = null,
    var fromName: String? = null,
    var fromLevel: Int = 0,

    var toHead: String? = null,
    var toName: String? = null,
    var toLevel: Int = 0,

    var channel: String? = null
) {

    /**
     * Field widths add up to 736 bytes, so every offset is fixed; for example, pkTitle always
     * begins at offset 72.
     */
    constructor(bs: ByteArray) : this() {
        var pos = 0
        fromIdx = PacketReader.readLong(bs, pos)
        pos += 8

        toIdx = PacketReader.readLong(bs, pos)
        pos += 8

        id = PacketReader.readInt(bs, pos)
        pos += 4

        effectId = PacketReader.readInt(bs, pos)
        pos += 4

        fromRoomId = PacketReader.readLong(bs, pos)
        pos += 8

        toRoomId = PacketReader.readLong(bs, pos)
        pos += 8

        fromServerId = PacketReader.readInt(bs, pos)
        pos += 4

        toServerId = PacketReader.readInt(bs, pos)
        pos += 4

        fromIncome = PacketReader.readLong(bs, pos)
        pos += 8

        toIncome = PacketReader.readLong(bs, pos)
        pos += 8

        countDownTime = PacketReader.readLong(bs, pos)
        pos += 8

        // Strings take fixed-width slots of 128, 200 or 64 bytes whatever their text length, so
        // the offsets after them never shift.
        pkTitle = PacketReader.readString(bs, pos, 128)
        pos += 128

        fromHead = PacketReader.readString(bs, pos, 200)
        pos += 200

        fromName = PacketReader.readString(bs, pos, 64)
        pos += 64

        fromLevel = PacketReader.readInt(bs, pos)
        pos += 4

        toHead = PacketReader.readString(bs, pos, 200)
        pos += 200

        toName = PacketReader.readString(bs, pos, 64)
        pos += 64

        // This is the last field, at offset 732, so pos is not advanced after it.
        toLevel = PacketReader.readInt(bs, pos)

        // channel is built from the two indexes, not read from the packet: fromIdx 12 and toIdx 34
        // give "12_34".
        channel = "${fromIdx}_$toIdx"

    }
}
