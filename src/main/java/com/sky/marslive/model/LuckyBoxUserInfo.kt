/*
 * Holds a box participant's numbers, filled either from a fixed binary record or from a Parcel. It
 * is written back to a Parcel in the same field order that the parcel constructor reads.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable
import pc.PacketReader

class LuckyBoxUserInfo(
    var userId : Long = 0,   // 用户ID
    var type   : Int  = 0,
    var coin   : Int  = 0,   // 金币
    var level  : Int  = 0,
    var pid    : Int  = 0
) : Parcelable
{
    // Reads a record of at least 24 bytes at fixed offsets: an 8-byte userId at 0, then four
    // 4-byte ints at 8, 12, 16 and 20.
    constructor(bs:ByteArray) : this()
    {
        userId = PacketReader.getLong(bs, 0)
        type   = PacketReader.getInt(bs, 8)
        coin   = PacketReader.getInt(bs, 12)
        level  = PacketReader.getInt(bs, 16)
        pid    = PacketReader.getInt(bs, 20)
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    // The order must match the parcel constructor: one long, then four ints.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeInt(type)
        parcel.writeInt(coin)
        parcel.writeInt(level)
        parcel.writeInt(pid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LuckyBoxUserInfo> {
        override fun createFromParcel(parcel: Parcel): LuckyBoxUserInfo {
            return LuckyBoxUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<LuckyBoxUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
