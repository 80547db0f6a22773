/*
 * Carries the two parties and terms of a PK invitation. It is filled either by named arguments or
 * by decoding a packed byte record. The byte constructor walks a running offset through the record
 * in one fixed order, so each read depends on every earlier width being right. After decoding, it
 * builds channel from the two ids.
 */
package com.sky.marslive.model.pk

import pc.PacketReader

class PkInviteInfo(
    var fromIdx: Long = 0L,
    var toIdx: Long = 0L,

    var fromHead: String? = null,
    var fromName: String? = null,
    var fromLevel: Int = 0,
    var fromStar: Int = 0,

    var toHead: String? = null,
    var toName: String? = null,
    var toLevel: Int = 0,
    var toStar: Int = 0,

    var pkTitle: String? = null,
    var pkPunish: String? = null,

    var channel: String? = null
) {

    // Parses the fixed-size binary layout; string fields occupy fixed-width slots
    constructor(long: ByteArray) : this() {
        // Running byte offset: each read is followed by adding that field's width, and the whole
        // record spans 816 bytes.
        var startPostion = 0
        fromIdx = PacketReader.readLong(long, startPostion)
        startPostion += 8

        toIdx = PacketReader.readLong(long, startPostion)
        startPostion += 8

        fromHead = PacketReader.readString(long, startPostion, 200)
        startPostion += 200

        fromName = PacketReader.readString(long, startPostion, 64)
        startPostion += 64

        fromLevel = PacketReader.readInt(long, startPostion)
        startPostion += 4

        fromStar = PacketReader.readInt(long, startPostion)
        startPostion += 4

        toHead = PacketReader.readString(long, startPostion, 200)
        startPostion += 200

        toName = PacketReader.readString(long, startPostion, 64)
        startPostion += 64

        toLevel = PacketReader.readInt(long, startPostion)
        startPostion += 4

        toStar = PacketReader.readInt(long, startPostion)
        startPostion += 4

        pkTitle = PacketReader.readString(long, startPostion, 128)
        startPostion += 128

        // This is the last field, so the offset is not advanced after it.
        pkPunish = PacketReader.readString(long, startPostion, 128)

        // Channel joins the two ids with an underscore, so fromIdx 12 and toIdx 34 give "12_34".
        channel = "${fromIdx}_$toIdx"
    }
}
