/*
 * Holds one drama episode record with uploader, pricing, playback and series details, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes every field in
 * constructor order, and Creator.createFromParcel reads them back in exactly that order to rebuild
 * the object, so the two methods must always change together. The nested VideoInfo is preceded by
 * a presence flag so a null value survives the round trip.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable

data class DramaBean(
	var userName: String? = null,
	var userPhoto: String? = null,
	var dramaId: Int = 0,
	var episodeId: Long = 0,
	var userId: Long = 0,
	var episodeNumber: Int = 0,
	var introduce: String? = null,
	var videoUrl: String? = null,
	var coverUrl: String? = null,
	var isFree: Int = 0,
	var price: Int = 0,
	var isPaied: Boolean = false,
	var viewPayNum: Int = 0,
	var playNum: Int = 0,
	var seriesTitle: String? = null,
	var totalEpisodeNum: Int = 0,
	var videoInfo: VideoInfo? = null,
	var isMore: Boolean = false,
	var tags: String? = null
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DramaBean> = Creator()
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(this.userName)
		out.writeString(this.userPhoto)
		out.writeInt(this.dramaId)
		out.writeLong(this.episodeId)
		out.writeLong(this.userId)
		out.writeInt(this.episodeNumber)
		out.writeString(this.introduce)
		out.writeString(this.videoUrl)
		out.writeString(this.coverUrl)
		out.writeInt(this.isFree)
		out.writeInt(this.price)
		// Booleans travel as ints; the reader treats any nonzero value as true.
		out.writeInt(if (this.isPaied) 1 else 0)
		out.writeInt(this.viewPayNum)
		out.writeInt(this.playNum)
		out.writeString(this.seriesTitle)
		out.writeInt(this.totalEpisodeNum)
		val videoInfo = this.videoInfo
		// The 0/1 flag must precede the VideoInfo data, because the reader checks it before
		// deciding whether to read a nested object.
		if (videoInfo == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			videoInfo.writeToParcel(out, flags)
		}

		out.writeInt(if (this.isMore) 1 else 0)
		out.writeString(this.tags)
	}

	class Creator : Parcelable.Creator<DramaBean> {
		override fun createFromParcel(parcel: Parcel): DramaBean {
			// Arguments are positional and consume the parcel sequentially, so reordering or
			// adding one field shifts every later read.
			return DramaBean(
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readLong(),
				parcel.readLong(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt() != 0,
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readInt(),
				if (parcel.readInt() == 0) null else VideoInfo.CREATOR.createFromParcel(parcel),
				parcel.readInt() != 0,
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<DramaBean?> {
			return arrayOfNulls(size)
		}
	}
}
