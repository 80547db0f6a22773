/*
 * Holds a red packet's id, cash amount and open time.
 */
package com.sky.marslive.model

import pc.PacketReader

data class MyRedPacket(var packId: Int = 0, var cash: Int = 0, var opentime: Int = 0) {

    /**
     * Fills the fields from ints read at byte offsets 0, 4 and 8 of bs.
     */
    constructor(bs: ByteArray): this(){
        packId = PacketReader.readInt(bs, 0)
        cash = PacketReader.readInt(bs, 4)
        opentime = PacketReader.readInt(bs, 8)
    }
}
