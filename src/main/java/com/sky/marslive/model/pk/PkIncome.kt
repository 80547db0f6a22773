/*
 * Carries an anchor id, each side's PK income and a refresh interval, built from values or decoded
 * from a fixed byte layout.
 */
package com.sky.marslive.model.pk

import pc.PacketReader

class PkIncome {

    //构造PK收益
    constructor(anchorIdx: Long = 0, fromIncome: Long = 0, toIncome: Long = 0, countDownTime: Int = 0) {
        this.anchorIdx = anchorIdx
        this.fromIncome = fromIncome
        this.toIncome = toIncome
        this.countDownTime = countDownTime
    }

    /**
     * Layout is three longs at offsets 0, 8 and 16, then an int at offset 24.
     */
    constructor(bs: ByteArray) : this() {
        anchorIdx = PacketReader.readLong(bs, 0)
        fromIncome = PacketReader.readLong(bs, 8)
        toIncome = PacketReader.readLong(bs, 16)
        // Property defaults run before this body, so decoded values are not overwritten.
        countDownTime = PacketReader.readInt(bs, 24)
    }

    //主播userIdx
    var anchorIdx: Long = 0

    //发起方收益
    var fromIncome: Long = 0

    //接收方收益
    var toIncome: Long = 0

    /**
     * 刷新间隔
     */
    var countDownTime: Int = 0
}
