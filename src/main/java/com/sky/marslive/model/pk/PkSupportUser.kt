/*
 * Decodes a support packet: a 20-byte header of anchorIdx, two counts and a length, followed by
 * that many bytes of string, parsed as JSON into SupportInfo.
 */
package com.sky.marslive.model.pk

import app.util2.GsonUtils
import pc.PacketReader

/**
 * PK用户支持信息
 */
class PkSupportUser(

    var anchorIdx: Long = 0,

    var fromCount: Int = 0,

    var toCount: Int = 0,

    var len: Int = 0,

    var content: String? = null,

    var supportInfo: SupportInfo? = null
) {

    constructor(bs: ByteArray) : this() {
        var pos = 0
        anchorIdx = PacketReader.readLong(bs, pos)
        pos += 8

        fromCount = PacketReader.readInt(bs, pos)
        pos += 4

        toCount = PacketReader.readInt(bs, pos)
        pos += 4

        len = PacketReader.readInt(bs, pos)
        pos += 4
        // The declared length is clamped to the bytes left after the header: a 40-byte array with
        // len 100 gives 20, and a negative len gives 0.
        len = len.coerceIn(0, maxOf(0, bs.size - pos))

        content = PacketReader.readString(bs, pos, len)

        supportInfo = GsonUtils.fromJson2(content, SupportInfo::class.java)

    }


}
