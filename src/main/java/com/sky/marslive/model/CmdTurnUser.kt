/*
 * One participant's match entry without an anchor id, parsed from a packet.
 */
package com.sky.marslive.model

import pc.PacketReader

class CmdTurnUser constructor(
        var cmdId: Int = 0,  // 赛Id
        var userId: Long = 0,  // 用户Id
        var userName: String? = null,  // 用户昵称
        var directId: Int = 0, // 阵营: 0:红方 1:蓝方
        var time:Int=0, // 时间
        var stat:Int=0  //状态:0:等待 1:开始 2:取消 3:结束
){
    /**
     * The packet layout puts cmdId at 0, userId at 4 and a 64-wide name at 12, then three ints at
     * 76, 80 and 84.
     */
    constructor(byteArray: ByteArray) : this() {
        cmdId = PacketReader.readInt(byteArray, 0)
        userId = PacketReader.readLong(byteArray, 4)
        userName = PacketReader.readString(byteArray, 12, 64)
        directId = PacketReader.readInt(byteArray, 76)
        time = PacketReader.readInt(byteArray, 80)
        stat=PacketReader.readInt(byteArray, 84)
    }
}
