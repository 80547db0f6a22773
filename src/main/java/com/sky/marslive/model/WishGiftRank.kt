package com.sky.marslive.model

import pc.PacketReader

/**
Wish gift rank of an anchor.
the properties including:

anchorId: Long
total: Int
progress: Int
reward: Int
 **/
data class WishGiftRank(var anchorId: Long = 0,
                        var total: Int = 0,
                        var progress: Int = 0,
                        var reward: Int = 0) {
    // anchorId is a long at offset 0; total, progress and reward are ints at offsets 8, 12 and 16
    constructor(bs: ByteArray) : this() {
        // bs must hold at least 20 bytes: one 8-byte long plus three 4-byte ints. Anything after
        // byte 20 is ignored.
        anchorId = PacketReader.readLong(bs, 0);
        total = PacketReader.readInt(bs, 8);
        progress = PacketReader.readInt(bs, 12);
        reward = PacketReader.readInt(bs, 16);
    }
}
