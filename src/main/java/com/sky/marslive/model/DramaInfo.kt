/*
 * Holds one drama's details and its episode list, and turns them into an Android Parcel and back.
 * A Parcel has no field names, so writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order. The episode list goes in as a count followed by each
 * DramaBean's own parcel data.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable

data class DramaInfo(
    var userId: Long,
    var dramaId: Int,
    var title: String? = null,
    var introduce: String? = null,
    var tags: String? = null,
    var coverUrl: String? = null,
    var totalEpisodeNum: Int,
    var episodeList: List<DramaBean>,
    var allCoin: Int = 0,
    var showUnlockAll: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeInt(dramaId)
        parcel.writeString(title)
        parcel.writeString(introduce)
        parcel.writeString(tags)
        parcel.writeString(coverUrl)
        parcel.writeInt(totalEpisodeNum)
        // The count tells createFromParcel how many DramaBean blocks to read back; for example,
        // three episodes write 3 followed by three bean blocks.
        parcel.writeInt(episodeList.size)
        episodeList.forEach {
            // Each bean writes its fields inline instead of going through writeParcelable, so no
            // class name comes before it and the reader must call DramaBean.CREATOR directly.
            it.writeToParcel(parcel, flags)
        }
        // Because allCoin is written after the episodes, reading it back correctly depends on each
        // bean reading exactly as much as it wrote.
        parcel.writeInt(allCoin)
        parcel.writeInt(showUnlockAll)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DramaInfo> {
        override fun createFromParcel(parcel: Parcel): DramaInfo {
            val userId = parcel.readLong()
            val dramaId = parcel.readInt()
            val title = parcel.readString()
            val introduce = parcel.readString()
            val tags = parcel.readString()
            val coverUrl = parcel.readString()
            val totalEpisodeNum = parcel.readInt()
            val episodeListSize = parcel.readInt()
            // The list's capacity is set from the count; a count of zero gives an empty list and
            // skips the loop.
            val episodeList = ArrayList<DramaBean>(episodeListSize)
            for (i in 0 until episodeListSize) {
                val dramaBean = DramaBean.CREATOR.createFromParcel(parcel)
                episodeList.add(dramaBean)
            }
            val allCoin = parcel.readInt()
            val showUnlockAll = parcel.readInt()
            return DramaInfo(
                userId,
                dramaId,
                title,
                introduce,
                tags,
                coverUrl,
                totalEpisodeNum,
                episodeList,
                allCoin,
                showUnlockAll
            )
        }

        override fun newArray(size: Int): Array<DramaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
