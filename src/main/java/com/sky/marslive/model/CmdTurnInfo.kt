/*
 * Holds an anchor id, match id and open flag for a match.
 */
package com.sky.marslive.model

import pc.PacketReader

class CmdTurnInfo(
    var anchorId: Long = 0L,  //主播Id
    var cmdId: String? = null,  //赛事Id
    var isOpen: Boolean = false //开赛情况
) {

    /**
     * Nothing is read into isOpen, so it stays false.
     */
    constructor(byteArray: ByteArray) : this() {
        anchorId = PacketReader.readLong(byteArray, 0)
        cmdId = PacketReader.readString(byteArray, 8, 32)
    }
}
