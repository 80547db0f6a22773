/*
 * Holds the two user ids of a PK, either passed in or read from a byte packet.
 */
package com.sky.marslive.model.pk

import pc.PacketReader

class PkBoth {

    //构造PK对战双方
    constructor(fromIdx: Long = 0, toIdx: Long = 0) {
        this.fromIdx = fromIdx
        this.toIdx = toIdx
    }

    /**
     * Reads two longs at offsets 0 and 8, so the buffer must cover both fields.
     */
    constructor(bs: ByteArray) : this() {
        fromIdx = PacketReader.readLong(bs, 0)
        toIdx = PacketReader.readLong(bs, 8)
    }

    //发起方
    var fromIdx: Long = 0

    //接收方
    var toIdx: Long = 0
}
