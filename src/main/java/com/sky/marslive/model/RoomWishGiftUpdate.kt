/*
 * Holds a wish-gift update that can be decoded from a packed byte buffer and passed between
 * Android components as a Parcelable.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable
import pc.PacketReader

class RoomWishGiftUpdate(
    var nWid: Int = 0,
    var anchorId: Long = 0,
    var giftId: Int = 0,
    var step: Int = 0,
    var giftNum: Int = 0,
    var status: Int = 0,
    var thanks: String? = null,
    var isEdit: Boolean = false,
    var isAdd: Boolean = false
) : Parcelable {

    /**
     * Reads an int at 0, a long at 4 and ints at 12, 16 and 20, with giftNum read before step.
     * Status, thanks and both flags keep their defaults.
     */
    constructor(bs: ByteArray) : this() {
        nWid = PacketReader.readInt(bs, 0)
        anchorId = PacketReader.readLong(bs, 4)
        giftId = PacketReader.readInt(bs, 12)
        giftNum = PacketReader.readInt(bs, 16)
        step = PacketReader.readInt(bs, 20)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel. Booleans are written as ints, 1
     * for true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(nWid)
        dest.writeLong(anchorId)
        dest.writeInt(giftId)
        dest.writeInt(step)
        dest.writeInt(giftNum)
        dest.writeInt(status)
        dest.writeString(thanks)
        dest.writeInt(if (isEdit) 1 else 0)
        dest.writeInt(if (isAdd) 1 else 0)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RoomWishGiftUpdate> = object : Parcelable.Creator<RoomWishGiftUpdate> {
            override fun createFromParcel(`in`: Parcel): RoomWishGiftUpdate {
                // Arguments are positional and follow the constructor's order, which matches the
                // write order, so a new field must be added in both places.
                return RoomWishGiftUpdate(
                    `in`.readInt(),
                    `in`.readLong(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readInt() != 0,
                    `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RoomWishGiftUpdate?> {
                return arrayOfNulls<RoomWishGiftUpdate>(size)
            }
        }
    }
}
