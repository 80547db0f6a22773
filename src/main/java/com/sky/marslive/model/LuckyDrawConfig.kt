/*
 * Describes one prize entry and moves it through Parcels. LuckDrawResult embeds it by calling
 * writeToParcel and createFromParcel directly, so the field order must stay matched between the
 * two methods.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 幸运盒子礼物配置
 */
data class LuckyDrawConfig(
    var prizeId        : Int,
    var prizeName      : String,
    var icon           : String,
    var rewardType     : Int,
    var lotteryType    : Int,
    var sortNo         : Int,
    var goodsNum       : Int,
    var remark         : String,
    var remainNum      : Int,
    var indexNo        :Int,        // 奖项选择的序号
    var param1         : Int,
) : Parcelable {
    /**
     * Reads in declaration order. The three strings use !!, so a parcel holding a null string
     * fails here with a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Every added field needs a matching read at the same position in the parcel constructor, or
     * the later fields shift and are read as the wrong type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(prizeId)
        parcel.writeString(prizeName)
        parcel.writeString(icon)
        parcel.writeInt(rewardType)
        parcel.writeInt(lotteryType)
        parcel.writeInt(sortNo)
        parcel.writeInt(goodsNum)
        parcel.writeString(remark)
        parcel.writeInt(remainNum)
        parcel.writeInt(indexNo)
        parcel.writeInt(param1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LuckyDrawConfig> {
        override fun createFromParcel(parcel: Parcel): LuckyDrawConfig {
            return LuckyDrawConfig(parcel)
        }

        override fun newArray(size: Int): Array<LuckyDrawConfig?> {
            return arrayOfNulls(size)
        }
    }
}
