/*
 * Decodes a participant from fixed-offset binary records, with or without a leading roomId.
 */
package com.sky.marslive.model

import pc.PacketReader

/**
 *   参与用户
 */
class LuckyUser(
    var roomId    : Long   = 0,       // 房间ID
    var userIdx   : Long   = 0,       // 用户ID
    var name      : String = "",      // 姓名
    var photo     : String = "",      // 头像
    var ticketNum : Int    = 0        // 门票数量
)
{
    constructor(bs: ByteArray) : this()
    {
        roomId    = PacketReader.getLong(bs, 0)
        userIdx   = PacketReader.getLong(bs, 8)
        // The name takes 64 bytes from offset 16 and the photo takes 200 bytes from offset 80, so
        // ticketNum sits at 280.
        name      = PacketReader.getString(bs, 16, 64)
        photo     = PacketReader.getString(bs, 80, 200)
        ticketNum = PacketReader.getInt(bs, 280)
    }

    /**
     * Uses the same layout shifted back 8 bytes because roomId is absent, and roomId keeps its
     * current value.
     */
    public fun fillBuffer(bs: ByteArray)
    {
        userIdx   = PacketReader.getLong(bs, 0)
        name      = PacketReader.getString(bs, 8, 64)
        photo     = PacketReader.getString(bs, 72, 200)
        ticketNum = PacketReader.getInt(bs, 272)
    }
}
