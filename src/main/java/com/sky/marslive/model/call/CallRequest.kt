/*
 * Carries the parties, price, state and room data of one voice call. It can be built from a
 * fixed-layout byte buffer, from the two parties alone (optionally with a status), or rebuilt from
 * a Parcel. The Parcel write and read sequences must stay in the same field order. Equality and
 * hashing depend only on the two party ids.
 */
package com.sky.marslive.model.call

import android.os.Parcel
import android.os.Parcelable
import com.sky.marslive.component.voice.BaseCallFragment
import pc.PacketReader

/**
 * 拨打电话所需要携带的数据
 */
class CallRequest constructor(
    var fromIdx: Long = 0L,
    var fromName: String? = null,
    var fromHead: String? = null,
    var toIdx: Long = 0L,
    var toName: String? = null,
    var toHead: String? = null,
    var status: Int = 0,// 本次拨打的状态
    var price: Int = 0,// 当前的价格
    var callAlbum: String? = null,// 通话背景样式
    var callingTimeCount: Long = 0,//单次通话时长
    var channel: String? = null,//此次通话的频道
    var callResult: Int = BaseCallFragment.CallState.CALLING.ordinal,//此次通话结果
    var isRoom:Int=0,//是否是房间模式
    var cid:String="",//房间id
    var callType:Int=0,//本此通话的类型
    var nStarType: Int = 0 //主播类型
) : Parcelable {

    // 按固定偏移从字节数组中解析各字段
    constructor(bs: ByteArray?) : this() {
        // Each offset is the previous offset plus the previous field's width: 8 bytes for a long,
        // 4 for an int, or the string width given as the third argument (8+64=72, 72+256=328). The
        // last int ends at byte 704.
        fromIdx = PacketReader.getLong(bs, 0)
        fromName = PacketReader.getString(bs, 8, 64)
        fromHead = PacketReader.getString(bs, 72, 256)
        toIdx = PacketReader.getLong(bs, 328)
        toName = PacketReader.getString(bs, 336, 64)
        toHead = PacketReader.getString(bs, 400, 256)
        status = PacketReader.getInt(bs, 656)
        price = PacketReader.getInt(bs, 660)
        // In the buffer, callType sits before cid, unlike in the constructor order. The fields
        // callAlbum, callingTimeCount, channel, callResult and isRoom are not read here, so they
        // keep their defaults.
        callType = PacketReader.getInt(bs, 664)
        cid = PacketReader.getString(bs, 668, 32)
        nStarType = PacketReader.getInt(bs, 700)
    }

    constructor(fromIdx: Long,
                fromName: String?,
                fromHead: String?,
                toIdx: Long,
                toName: String?,
                toHead: String?) : this(){
        this.fromIdx = fromIdx
        this.fromName = fromName
        this.fromHead = fromHead
        this.toIdx = toIdx
        this.toName = toName
        this.toHead = toHead
    }

    constructor(fromIdx: Long,
                fromName: String?,
                fromHead: String?,
                toIdx: Long,
                toName: String?,
                toHead: String?,
                status: Int) : this(){
        this.fromIdx = fromIdx
        this.fromName = fromName
        this.fromHead = fromHead
        this.toIdx = toIdx
        this.toName = toName
        this.toHead = toHead
        this.status = status
    }


    /**
     * Only the caller and callee ids are compared. Two requests between the same pair with
     * different status or price are equal, while A→B and B→A differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CallRequest) return false
        return other.fromIdx == this.fromIdx && other.toIdx == this.toIdx
    }

    override fun hashCode(): Int {
        // This matches equals. For example, fromIdx=1 and toIdx=2 give 31*1+2=33.
        return 31 * fromIdx.hashCode() + toIdx.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must write in exactly the order createFromParcel reads, or every following field is read
     * misaligned.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(fromIdx)
        out.writeString(fromName)
        out.writeString(fromHead)
        out.writeLong(toIdx)
        out.writeString(toName)
        out.writeString(toHead)
        out.writeInt(status)
        out.writeInt(price)
        out.writeString(callAlbum)
        out.writeLong(callingTimeCount)
        out.writeString(channel)
        out.writeInt(callResult)
        out.writeInt(isRoom)
        out.writeString(cid)
        out.writeInt(callType)
        out.writeInt(nStarType)
    }

    companion object CREATOR : Parcelable.Creator<CallRequest> {
        override fun createFromParcel(parcel: Parcel): CallRequest {
            // Arguments follow the primary constructor's order. cid is a non-null String, so it is
            // always written as a string.
            return CallRequest(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readLong(),
                parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(),
                parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString()!!,
                parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CallRequest?> {
            return arrayOfNulls(size)
        }
    }
}
