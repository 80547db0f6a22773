/*
 * Holds one blessing record that is either decoded from a raw byte packet or built directly, and
 * can travel between Android components as a Parcelable.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable
import pc.PacketReader

class BlessInfo(
    var useridx: Long = 0,
    var type: Int = 0,           //祝福类型
    var time: Int = 0,
    var id: Int = 0,
    var name: String = ""
) : Parcelable {
    /**
     * In the fixed byte layout, the long id fills bytes 0 to 7, the three ints sit four bytes
     * apart at 8, 12 and 16, and the name starts at byte 20.
     */
    constructor(bs: ByteArray) : this() {
        useridx = PacketReader.readLong(bs, 0)
        type = PacketReader.readInt(bs, 8)
        time = PacketReader.readInt(bs, 12)
        id = PacketReader.readInt(bs, 16)
        name = PacketReader.readString(bs, 20, 32)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(useridx)
        out.writeInt(type)
        out.writeInt(time)
        out.writeInt(id)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlessInfo> = Creator()
    }

    class Creator : Parcelable.Creator<BlessInfo> {
        /**
         * Reads in write order: a long, three ints, then a string. The !! throws if the name comes
         * back null.
         */
        override fun createFromParcel(parcel: Parcel): BlessInfo {
            return BlessInfo(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BlessInfo?> {
            return arrayOfNulls(size)
        }
    }
}
