/*
 * Describes one user's entry in an anchor's match. It can be built from a packet, copied from a
 * CmdTurnUser, or passed between Android components as a Parcelable. The byte constructor and
 * cloneUser fill the same seven fields and leave userHead and dName untouched. The Parcel path
 * carries all nine fields.
 */
package com.sky.marslive.model

import android.os.Parcel
import android.os.Parcelable
import pc.PacketReader

class CmdTurnRoom constructor(
    var anchorId: Long = 0, //主播Id
    var cmdId: Int = 0,  // 赛Id
    var userId: Long = 0,  // 用户Id
    var userName: String? = null,  // 用户昵称
    var directId: Int = 0, // 阵营: 0:红方 1:蓝方
    var time: Int = 0, // 赛车时间
    var stat: Int = 0,
    var userHead: String? = null,
    var dName: String? = null
) : Parcelable {

    /**
     * The offsets follow the CmdTurnUser layout shifted by the 8-byte anchorId. The name starts at
     * 20 and spans 64, so directId lands at 84.
     */
    constructor(byteArray: ByteArray) : this() {
        anchorId = PacketReader.readLong(byteArray, 0)
        cmdId = PacketReader.readInt(byteArray, 8)
        userId = PacketReader.readLong(byteArray, 12)
        userName = PacketReader.readString(byteArray, 20, 64)
        directId = PacketReader.readInt(byteArray, 84)
        time = PacketReader.readInt(byteArray, 88)
        stat = PacketReader.readInt(byteArray, 92)
    }

    /**
     * Changes this object in place rather than returning a new one.
     */
    fun cloneUser(anchorId: Long, cmdTurnUser: CmdTurnUser) {
        this.anchorId = anchorId
        this.cmdId = cmdTurnUser.cmdId
        this.userId = cmdTurnUser.userId
        this.userName = cmdTurnUser.userName
        this.directId = cmdTurnUser.directId
        this.time = cmdTurnUser.time
        this.stat = cmdTurnUser.stat
    }

    companion object CREATOR : Parcelable.Creator<CmdTurnRoom> {
        /**
         * Fields are read in exactly the order writeToParcel writes them. Changing one side alone
         * misaligns every later field.
         */
        override fun createFromParcel(parcel: Parcel): CmdTurnRoom {
            return CmdTurnRoom(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CmdTurnRoom?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(anchorId)
        dest.writeInt(cmdId)
        dest.writeLong(userId)
        dest.writeString(userName)
        dest.writeInt(directId)
        dest.writeInt(time)
        dest.writeInt(stat)
        dest.writeString(userHead)
        dest.writeString(dName)
    }
}
