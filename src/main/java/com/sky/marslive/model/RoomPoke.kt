/*
 * Carries a greeting from one user id to another, read from two back-to-back 8-byte longs, and can
 * be passed between Android components as a Parcelable.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable
import pc.PacketReader

/**
 * 打招呼
 */
data class RoomPoke(var fromId: Long = 0, var toId: Long = 0) : Parcelable {

    constructor(bs: ByteArray) : this() {
        var offset = 0
        fromId = PacketReader.readLong(bs, offset)
        offset += 8
        toId = PacketReader.readLong(bs, offset)
    }

    /**
     * Writes fromId before toId because createFromParcel reads them back in that order, so both
     * must stay in step.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(fromId)
        out.writeLong(toId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RoomPoke> {
        override fun createFromParcel(parcel: Parcel): RoomPoke {
            return RoomPoke(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<RoomPoke?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomPoke> = RoomPoke.Creator()
    }
}
