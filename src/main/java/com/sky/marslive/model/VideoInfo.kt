/*
 * Carries a video's size, scale and optional duration between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and Creator reads them back in that same
 * order, so the two must change together.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Video info
 */
data class VideoInfo(
    /**
     * video size
     */
    var size: String? = null,

    /**
     * video scale
     */
    var scale: String? = null,

    /**
     * video duration
     */
    var duration: Int? = 0
) : Parcelable {

    /**
     * writeToParcel
     * @param out Parcel
     * @param flags Int
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(size)
        out.writeString(scale)
        // a presence flag precedes the nullable duration
        val duration = this.duration
        // For example, duration 30 is written as 1 then 30, while null is written as a single 0.
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(duration)
        }
    }

    /**
     * describeContents
     * @return Int
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VideoInfo> {
        override fun createFromParcel(parcel: Parcel): VideoInfo {
            // The reads must follow the write order; the flag is read first, and the duration only
            // when the flag is nonzero.
            return VideoInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfo> = Creator()
    }
}
