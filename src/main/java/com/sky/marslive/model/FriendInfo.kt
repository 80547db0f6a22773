/*
 * Holds one post-like record that a multi-type list adapter can show and that Android can pass
 * between components as a Parcel. Each constructor argument seeds a mutable property of the same
 * name. writeToParcel writes the fields in a fixed order, and Creator reads them back in that same
 * order into the constructor. Adding, removing or reordering a field means changing both methods
 * together.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

class FriendInfo(mid: Long = 0, useridx: Long = 0, content: String? = null, position: String? = null, resourceUrl: String? = null, praiseNum: Int = 0,
				 commentNum: Int = 0, monentType:Int = 0, auditStatus: Int = 0, nickName: String? = null, photo: String? = null, addTime: String ? = null, gender: Int = 0,
				 isPraise: Int = 0, imgUrlArr: MutableList<String>? = null, publishTime: Long? = null, resourceWH: String? = null,
				 payCoin: Int=0, isPay: Int=0, isBought: Int=0, imageType: Int=0, openComment: Int=0, title:String = ""): Parcelable, MultiItemEntity {

	/**
	 * The type is fixed at 0, so every instance maps to the same adapter view type.
	 */
	override val itemType: Int get() = 0



	var mid: Long = mid
	var useridx: Long = useridx
	var content: String? = content
	var position: String? = position

	var resourceUrl: String? = resourceUrl

	var praiseNum: Int = praiseNum
	var commentNum: Int = commentNum
	var monentType: Int = monentType
	var auditStatus: Int = auditStatus
	var nickName: String? = nickName
	var photo: String? = photo
	var addTime: String? = addTime
	var gender: Int = gender
	var isPraise: Int = isPraise
	var imgUrlArr : MutableList<String>? = imgUrlArr


	var publishTime: Long? = publishTime
	var resourceWH: String? = resourceWH

	var payCoin: Int = payCoin

	var isPay: Int = isPay
	var isBought: Int = isBought
	var imageType: Int = imageType
	var openComment: Int = openComment
	var title = title


	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeLong(mid)
		out.writeLong(useridx)
		out.writeString(content)
		out.writeString(position)
		out.writeString(resourceUrl)
		out.writeInt(praiseNum)
		out.writeInt(commentNum)
		out.writeInt(monentType)
		out.writeInt(auditStatus)
		out.writeString(nickName)
		out.writeString(photo)
		out.writeString(addTime)
		out.writeInt(gender)
		out.writeInt(isPraise)
		// The string list is written with writeStringList and read back with
		// createStringArrayList, so a null list stays null.
		out.writeStringList(imgUrlArr)
		// A presence flag precedes the nullable publish time
		if (publishTime == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeLong(publishTime!!)
		}
		out.writeString(resourceWH)
		out.writeInt(payCoin)
		out.writeInt(isPay)
		out.writeInt(isBought)
		out.writeInt(imageType)
		out.writeInt(openComment)
		out.writeString(title)
	}

	/**
	 * Returning 0 means no file descriptors are marked as contained.
	 */
	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<FriendInfo> {
		override fun createFromParcel(parcel: Parcel): FriendInfo {
			// Arguments are read positionally, matching writeToParcel exactly. When publishTime
			// was null, only a 0 flag was written, so the reader sees 0, yields null and reads no
			// long. The next readString then lines up with resourceWH.
			return FriendInfo(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(),
					parcel.readString(), parcel.readInt(),parcel.readInt(), parcel.readInt(), parcel.readInt(),
					parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(),
					parcel.createStringArrayList(), if (0 == parcel.readInt()) null else parcel.readLong(),parcel.readString(),
					parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString())
		}

		override fun newArray(size: Int): Array<FriendInfo?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FriendInfo> = Creator()
	}


}
