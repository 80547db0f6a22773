/*
 * Holds an image's path, display name, timestamp, pixel width and height, MIME type and length,
 * and passes them across Android Parcel boundaries. The first constructor sets the fields
 * directly. The Parcel constructor and writeToParcel read and write the fields in the same fixed
 * order, and the CREATOR companion lets the platform rebuild instances from a Parcel.
 */
package com.sky.marslive.framework.provider

import android.os.Parcel
import android.os.Parcelable

class ScreentShotInfo : Parcelable {
    private var imagePath: String? = null
    private var displayName: String? = null
    private var timestamp: Long = 0
    private var width = 0
    private var height = 0
    private var mimeType: String? = null
    private var length: Long = 0

    constructor(
        imagePath: String?,
        displayName: String?,
        timestamp: Long,
        width: Int,
        height: Int,
        mimeType: String?,
        length: Long
    ) {
        this.imagePath = imagePath
        this.displayName = displayName
        this.timestamp = timestamp
        this.width = width
        this.height = height
        this.mimeType = mimeType
        this.length = length
    }

    /**
     * The reads must follow writeToParcel's order exactly: string, string, long, int, int, string,
     * long. A new field has to go in at the same position in both methods.
     */
    constructor(parcel: Parcel) {
        imagePath = parcel.readString()
        displayName = parcel.readString()
        timestamp = parcel.readLong()
        width = parcel.readInt()
        height = parcel.readInt()
        mimeType = parcel.readString()
        length = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
        parcel.writeString(displayName)
        parcel.writeLong(timestamp)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(mimeType)
        parcel.writeLong(length)
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScreentShotInfo> {
        override fun createFromParcel(parcel: Parcel): ScreentShotInfo {
            return ScreentShotInfo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ScreentShotInfo?> {
            return arrayOfNulls(size)
        }
    }

}
