/*
 * Carries lists of ad entries for the start page, banners, messages, hot ads, notices and the
 * center area, plus one active entry and a success code, so Android can pass them between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and the nested
 * Creator, exposed as CREATOR, rebuilds an instance by reading that same order back, so the two
 * must change together.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class BannerInfo(
    var startPageList: List<AdInfo>? = null,
    var banners: List<AdInfo>? = null,
    var activeInfo: AdInfo? = null,
    var messageList: List<AdInfo>? = null,
    var hotAdList: MutableList<AdInfo>? = null,
    var noticeList: List<AdInfo>? = null,
    var centerList: MutableList<AdInfo>? = null,
    var success: Int = 0
) : Parcelable {

    /**
     * Each list goes out as a presence flag, then a size, then its items via writeSerializable. A
     * null list writes only 0, while a list of two entries writes 1, 2, entry, entry. An empty
     * list writes 1, 0, so it comes back empty, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (startPageList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(startPageList!!.size)
            for (item in startPageList!!) parcel.writeSerializable(item)
        }
        if (banners == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(banners!!.size)
            for (item in banners!!) parcel.writeSerializable(item)
        }
        // The single active entry has no presence flag and is read back as a nullable AdInfo.
        parcel.writeSerializable(activeInfo)
        if (messageList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(messageList!!.size)
            for (item in messageList!!) parcel.writeSerializable(item)
        }
        if (hotAdList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(hotAdList!!.size)
            for (item in hotAdList!!) parcel.writeSerializable(item)
        }
        if (noticeList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(noticeList!!.size)
            for (item in noticeList!!) parcel.writeSerializable(item)
        }
        if (centerList == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(centerList!!.size)
            for (item in centerList!!) parcel.writeSerializable(item)
        }
        parcel.writeInt(success)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerInfo> = Creator()
    }

    class Creator : Parcelable.Creator<BannerInfo> {
        /**
         * Arguments are evaluated top to bottom, matching the write order. Each list reads its
         * flag, and only when the flag is nonzero does it read the count and that many entries
         * into a fresh ArrayList.
         */
        override fun createFromParcel(parcel: Parcel): BannerInfo = BannerInfo(
            if (parcel.readInt() == 0) null else ArrayList<AdInfo>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as AdInfo) } },
            if (parcel.readInt() == 0) null else ArrayList<AdInfo>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as AdInfo) } },
            parcel.readSerializable() as AdInfo?,
            if (parcel.readInt() == 0) null else ArrayList<AdInfo>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as AdInfo) } },
            if (parcel.readInt() == 0) null else ArrayList<AdInfo>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as AdInfo) } },
            if (parcel.readInt() == 0) null else ArrayList<AdInfo>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as AdInfo) } },
            if (parcel.readInt() == 0) null else ArrayList<AdInfo>().apply { repeat(parcel.readInt()) { add(parcel.readSerializable() as AdInfo) } },
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<BannerInfo?> = arrayOfNulls(size)
    }
}
