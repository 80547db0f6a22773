/*
 * Holds gift id, count and expire values for staridx; nothing here reads bytes.
 */
package com.sky.marslive.model

class RoomGiftConfig(
        var staridx: Long = 0,
        var giftId: Int = 0,
        var giftNum: Int = 0,
        var expire: Int = 0)
