/*
 * Holds an anchor id and a match id read from a packet.
 */
package com.sky.marslive.model

import pc.PacketReader

/**
 * 竞赛锦标 弹出阵营
 */
class CmdTurnShow constructor(
        var anchorId: Long = 0,
        var cId: Int = 0,
        var isStartEnd: Boolean=true
) {
    /**
     * isStartEnd is not read here, so it stays true.
     */
    constructor(byteArray: ByteArray) : this() {
        anchorId = PacketReader.readLong(byteArray, 0)
        cId = PacketReader.readInt(byteArray, 8)
    }
}
