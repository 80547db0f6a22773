/*
 * Carries a draw outcome (an optional prize, text and remaining time) through Android Parcels. The
 * parcel constructor reads fields in the same order that writeToParcel writes them, and the
 * prize's own parcel form comes after a presence flag.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 抽奖后的包
 */
data class LuckDrawResult (
    var prizeInfo  : LuckyDrawConfig?,
    var content    : String,
    var remainTime : Long
) : Parcelable
{
    // A leading 0 means there is no prize, and any other int means the prize fields follow.
    // content must not have been written as null, or the !! fails.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LuckyDrawConfig.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(prizeInfo==null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            prizeInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(content)
        parcel.writeLong(remainTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LuckDrawResult> {
        override fun createFromParcel(parcel: Parcel): LuckDrawResult {
            return LuckDrawResult(parcel)
        }

        override fun newArray(size: Int): Array<LuckDrawResult?> {
            return arrayOfNulls(size)
        }
    }
}
