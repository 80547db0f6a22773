/*
 * Pairs a link with a PrizeInfo and lets both travel in a Parcel. writeToParcel writes the link
 * string and then hands the rest of the Parcel to PrizeInfo. Creator reads them back in that same
 * order.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable

data class PrizeData(var link: String, var prizeInfo: PrizeInfo): Parcelable {
    class Creator: Parcelable.Creator<PrizeData>{
        override fun createFromParcel(parcel: Parcel): PrizeData {
            // The link must be read before PrizeInfo, matching the write order.
            return PrizeData(parcel.readString(), PrizeInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PrizeData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(link)
        prizeInfo.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrizeData> = Creator()
    }
}
