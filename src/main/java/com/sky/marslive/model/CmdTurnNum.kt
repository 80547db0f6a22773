/*
 * Pairs an anchor id with a count parsed from a packet.
 */
package com.sky.marslive.model

import android.util.Log
import pc.PacketReader

data class CmdTurnNum(
    var anchorId: Long = 0, //主播ID
    var num: Int = 0
) {

    constructor(byteArray: ByteArray) : this() {
        anchorId = PacketReader.readLong(byteArray, 0)
        num = PacketReader.readInt(byteArray, 8)
        // Logs every parsed packet at error level.
        Log.e("yy_team", "$anchorId: $num")
    }
}
