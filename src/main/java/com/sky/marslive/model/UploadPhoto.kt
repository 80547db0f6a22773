/*
 * Describes one album photo, holding a remote image URL and local paths, and is Parcelable so
 * Android can pass it between components. writeToParcel and Creator.createFromParcel must handle
 * all nine fields in the same order with the same types, because a Parcel stores no field names.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable

data class UploadPhoto (
        var rowIndex: Int = 0,                           // 列表位置
        var useridx: Long = 0,                          // 用户ID
        var albumid: Int = 0,                             // 相册索引
        var albumType: Int = 0,                           // 相册类型
        var auditStatus: Int = -1,                      // 审核标识(已审核, 审核中, ...)
        var imgURL: String? = null,                     // 图片地址
        var photoIncome: Int = 0,                         // 图片收益
        var path: String? = null,                       // 本地路径
        var friendPath:String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written as nullable, so a null imgURL, path or friendPath reads back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(rowIndex)
        out.writeLong(useridx)
        out.writeInt(albumid)
        out.writeInt(albumType)
        out.writeInt(auditStatus)
        out.writeString(imgURL)
        out.writeInt(photoIncome)
        out.writeString(path)
        out.writeString(friendPath)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadPhoto> = Creator()
    }

    class Creator : Parcelable.Creator<UploadPhoto> {
        override fun createFromParcel(parcel: Parcel): UploadPhoto {
            val rowIndex = parcel.readInt()                // 列表位置
            val useridx = parcel.readLong()               // 用户ID
            val albumid = parcel.readInt()                 // 相册索引
            val albumType = parcel.readInt()               // 相册类型
            val auditStatus = parcel.readInt()            // 审核标识(已审核, 审核中, ...)
            val image = parcel.readString()
            val photoIncome = parcel.readInt()
            val path = parcel.readString()
            val friendPath = parcel.readString()

            // Values are passed by position, so the argument order must match the constructor's
            // property order.
            return UploadPhoto(rowIndex, useridx, albumid, albumType, auditStatus, image,photoIncome,path,friendPath)
        } // createFromParcel

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<UploadPhoto?> {
            return arrayOfNulls(size)
        } // newArray
    } // class

} // class UploadPhoto
