/*
 * Holds one red packet's settings, built either from a fixed binary layout read through
 * PacketReader or from an Android Parcel. The byte constructor moves a running offset through the
 * fields. writeToParcel and Creator.createFromParcel must use the same field order, which differs
 * from the byte layout in where name sits.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable
import pc.PacketReader

data class RedPacketConfig( var fromidx: Long = 0, var packId: Int = 0, var coins: Int = 0, var nums: Int = 0, var condition: Int = 0,
                            var validtime: Int = 0, var anchordIdx: Long = 0, var status: Int = 0, var name: String? = null,
                            var giftId: Int = 0, var giftNum: Int = 0
                            ) : Parcelable {

    /**
     * Fields are read as fromidx, packId, coins, nums, condition, validtime, anchordIdx, status,
     * giftId, giftNum, then name; each Long advances the offset by 8 and each Int by 4.
     */
    constructor(bs: ByteArray) : this ( 0 , 0 , 0 , 0 , 0 , 0 , 0 , 0 , null , 0 , 0) {
        var offset = 0
        fromidx = PacketReader.readLong(bs, offset)
        offset += 8
        packId = PacketReader.readInt(bs, offset)
        offset += 4
        coins = PacketReader.readInt(bs, offset)
        offset += 4
        nums = PacketReader.readInt(bs, offset)
        offset += 4
        condition = PacketReader.readInt(bs, offset)
        offset += 4
        validtime = PacketReader.readInt(bs, offset)
        offset += 4
        anchordIdx = PacketReader.readLong(bs, offset)
        offset += 8
        status = PacketReader.readInt(bs, offset)
        offset += 4
        giftId = PacketReader.readInt(bs, offset)
        offset += 4
        giftNum = PacketReader.readInt(bs, offset)
        offset += 4
        // The offset here is 8 + 5×4 + 8 + 3×4 = 48, so name comes after every numeric field, with
        // 64 passed as its length.
        name = PacketReader.readString(bs, offset, 64)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedPacketConfig> = Creator()
    }

    class Creator : Parcelable.Creator<RedPacketConfig> {
        override fun createFromParcel(parcel: Parcel) : RedPacketConfig {
            // Reads values in exactly the order writeToParcel writes them; reordering either side
            // shifts every later value.
            return RedPacketConfig(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<RedPacketConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * name goes between status and giftId here, unlike the byte layout where it comes last.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(fromidx)
        parcel.writeInt(packId)
        parcel.writeInt(coins)
        parcel.writeInt(nums)
        parcel.writeInt(condition)
        parcel.writeInt(validtime)
        parcel.writeLong(anchordIdx)
        parcel.writeInt(status)
        parcel.writeString(name)
        parcel.writeInt(giftId)
        parcel.writeInt(giftNum)
    }

}
