package com.sky.marslive.model

import pc.PacketReader

/**
Progress update of an anchor's wish gift rank.
 **/
data class WishGiftRankUpdate(var anchorId: Long = 0,
                              var progress: Int = 0) {
    // anchorId is a long at offset 0, progress an int at offset 8
    constructor(bs: ByteArray) : this() {
        // bs needs at least 12 bytes: 8 for anchorId and 4 for progress.
        anchorId = PacketReader.readLong(bs, 0);
        progress = PacketReader.readInt(bs, 8);
    }
}
