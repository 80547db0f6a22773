/*
 * Decodes a car record from bs at fixed offsets: user ID from 0, car ID from 8, name from 12.
 */
package com.sky.marslive.model

import app.util2.ByteUtils

class UserCarInfo(bs: ByteArray) {

    val userIdx: Long = ByteUtils.readLong(bs, 0)              // 用户ID
    val carId: Int = ByteUtils.readMedium(bs, 8)               // 汽车ID
    val carName: String = ByteUtils.readString(bs, 12, 64)     // 汽车名称
    val background: String
        get() = ""
    val svga: String
        get() = ""

} // class UserCarInfo
