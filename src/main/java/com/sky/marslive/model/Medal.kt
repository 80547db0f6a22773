/*
 * Holds one user medal and makes it Parcelable by hand, writing its fields in a fixed order that
 * createFromParcel reads back in the same order.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable

data class Medal(
    var useridx: Long = 0,
    var configId: Int = 0,
    var gainTime: String? = null,
    var expireTime: String? = null,
    var icon: String? = null,
    var medalName: String? = null,
    var allowMulti: String? = null,
    var content: String? = null,
    var userType: Int = 0,
    var medalType: Int = 0,
    var isUse: Int = 0,
    var isOwner: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This field order is the parcel format: any field added, removed or reordered here must
     * change createFromParcel in the same way, or later reads pick up the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(useridx)
        parcel.writeInt(configId)
        parcel.writeString(gainTime)
        parcel.writeString(expireTime)
        parcel.writeString(icon)
        parcel.writeString(medalName)
        parcel.writeString(allowMulti)
        parcel.writeString(content)
        parcel.writeInt(userType)
        parcel.writeInt(medalType)
        parcel.writeInt(isUse)
        // The Boolean is stored as an int: true writes 1, false writes 0, and reading treats any
        // non-zero value as true.
        parcel.writeInt(if (isOwner) 1 else 0)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<Medal> {
        override fun createFromParcel(parcel: Parcel): Medal = Medal(
            useridx = parcel.readLong(),
            configId = parcel.readInt(),
            gainTime = parcel.readString(),
            expireTime = parcel.readString(),
            icon = parcel.readString(),
            medalName = parcel.readString(),
            allowMulti = parcel.readString(),
            content = parcel.readString(),
            userType = parcel.readInt(),
            medalType = parcel.readInt(),
            isUse = parcel.readInt(),
            isOwner = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Medal?> = arrayOfNulls(size)
    }
}
