/*
 * Parses the outcome of opening a red packet from a byte array through PacketReader, moving a
 * running offset across the fields.
 */
package com.sky.marslive.model

import pc.PacketReader

data class RedPacketResult(var packId: Int = 0, var fromidx: Long = 0, var cash: Int = 0, var opentime: Int = 0, var name: String? = null, var ret:Int = 0) {
    /**
     * ret is read before name even though it is the last constructor parameter, and name starts at
     * offset 4+8+4+4+4 = 24.
     */
    constructor(bs: ByteArray) : this(0 , 0 , 0 , 0,  null, 0) {
        packId = PacketReader.readInt(bs, 0)
        var offset = 4
        fromidx = PacketReader.readLong(bs, offset)
        offset += 8
        cash = PacketReader.readInt(bs, offset)
        offset += 4
        opentime = PacketReader.readInt(bs, offset)
        offset += 4
        ret = PacketReader.readInt(bs, offset)
        offset += 4
        name = PacketReader.readString(bs, offset, 64)
    }
}
