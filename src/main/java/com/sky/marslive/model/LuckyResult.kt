/*
 * Decodes a draw result record: an int luckyId at byte 0 and a long userIdx at byte 4.
 */
package com.sky.marslive.model

import pc.PacketReader

/**
 *   抽取幸运盒子结果
 */
class LuckyResult (
    var luckyId : Int  = 0,
    var userIdx : Long = 0      // 用户ID
)
{
    constructor(bs:ByteArray):this()
    {
        luckyId = PacketReader.getInt(bs, 0)
        userIdx = PacketReader.getLong(bs, 4)
    }
}
