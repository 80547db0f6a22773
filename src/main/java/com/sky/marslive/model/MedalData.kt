/*
 * Groups a medal summary of counts, three medal lists and the medal in use. Parceling nests each
 * Medal's own writeToParcel output, with every list preceded by its size so createFromParcel knows
 * how many medals to read.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable

data class MedalData(
    var totalNum: Int,
    var top3List: List<Medal>,
    var list1: List<Medal>,
    var list2: List<Medal>,
    var totalLitNum: Int,
    var useMedal: Medal
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Example: a top3List of 2 medals writes the int 2, then two Medal records, before list1's
     * size.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalNum)
        parcel.writeInt(top3List.size)
        for (m in top3List) m.writeToParcel(parcel, flags)
        parcel.writeInt(list1.size)
        for (m in list1) m.writeToParcel(parcel, flags)
        parcel.writeInt(list2.size)
        for (m in list2) m.writeToParcel(parcel, flags)
        parcel.writeInt(totalLitNum)
        // useMedal is non-null and is written with no marker, so the reader always reads back
        // exactly one Medal here.
        useMedal.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<MedalData> {
        /**
         * Reads must mirror writeToParcel step for step; a mismatched count would misalign every
         * later field.
         */
        override fun createFromParcel(parcel: Parcel): MedalData {
            val total = parcel.readInt()
            val top3Size = parcel.readInt()
            val top3 = mutableListOf<Medal>()
            repeat(top3Size) { top3.add(Medal.CREATOR.createFromParcel(parcel)) }
            val list1Size = parcel.readInt()
            val list1 = mutableListOf<Medal>()
            repeat(list1Size) { list1.add(Medal.CREATOR.createFromParcel(parcel)) }
            val list2Size = parcel.readInt()
            val list2 = mutableListOf<Medal>()
            repeat(list2Size) { list2.add(Medal.CREATOR.createFromParcel(parcel)) }
            val totalLit = parcel.readInt()
            val useMedal = Medal.CREATOR.createFromParcel(parcel)
            return MedalData(total, top3, list1, list2, totalLit, useMedal)
        }

        override fun newArray(size: Int): Array<MedalData?> = arrayOfNulls(size)
    }
}
