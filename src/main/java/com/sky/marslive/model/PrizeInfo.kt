/*
 * Carries a prize's id, name and two icon strings, and flattens them to and from a Parcel.
 * writeToParcel writes the int id and then three strings. Creator reads them in the same order,
 * and PrizeData embeds this layout after its link.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable

data class PrizeInfo(var prizeId: Int, var prizeName: String, var icon: String, var mallIcon: String): Parcelable {

    class Creator: Parcelable.Creator<PrizeInfo> {
        override fun createFromParcel(parcel: Parcel): PrizeInfo {
            // The read order must mirror writeToParcel: id, then name, icon and mallIcon.
            return PrizeInfo(parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PrizeInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(prizeId)
        out.writeString(prizeName)
        out.writeString(icon)
        out.writeString(mallIcon)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrizeInfo> = Creator()
    }
}
