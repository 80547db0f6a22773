/*
 * Carries the settlement of a PK between two parties: ids, room and server ids, incomes, a
 * countdown, the punishment text, the winner and each side's profile. The byte constructor reads
 * these fields in one fixed order, adding each field's width to a running offset. Inserting or
 * resizing any field therefore shifts every later read. Once all fields are read, it derives
 * channel from the two ids, the same way as the invite record.
 */
package com.sky.marslive.model.pk

import pc.PacketReader

class PkPunishInfo(

    var fromIdx: Long = 0L,

    var toIdx: Long = 0L,

    var id: Int = 0,

    var effectId: Int = 0,


    var fromRoomId: Long = 0L,

    var toRoomId: Long = 0L,


    var fromServerId: Int = 0,

    var toServerId: Int = 0,


    var fromIncome: Long = 0L,

    var toIncome: Long = 0L,

    var countDownTime: Long = 0L,
    var puPunish: String? = null,

    var winIdx: Long = 0L,

    var fromHead: String? = null,
    var fromName: String? = null,
    var fromLevel: Int = 0,
    var toHead: String? = null,
    var toName: String? = null,
    var toLevel: Int = 0,

    var channel: String? = null
) {


    // Parses the fixed-size binary layout; string fields occupy fixed-width slots
    constructor(data: ByteArray) : this() {
        // A 72-byte block of numbers comes first; puPunish starts at offset 72, winIdx at 200, and
        // the whole record spans 744 bytes.
        var startPostion = 0
        fromIdx = PacketReader.readLong(data, startPostion)
        startPostion += 8

        toIdx = PacketReader.readLong(data, startPostion)
        startPostion += 8

        id = PacketReader.readInt(data, startPostion)
        startPostion += 4

        effectId = PacketReader.readInt(data, startPostion)
        startPostion += 4

        fromRoomId = PacketReader.readLong(data, startPostion)
        startPostion += 8

        toRoomId = PacketReader.readLong(data, startPostion)
        startPostion += 8

        fromServerId = PacketReader.readInt(data, startPostion)
        startPostion += 4

        toServerId = PacketReader.readInt(data, startPostion)
        startPostion += 4

        fromIncome = PacketReader.readLong(data, startPostion)
        startPostion += 8

        toIncome = PacketReader.readLong(data, startPostion)
        startPostion += 8

        countDownTime = PacketReader.readLong(data, startPostion)
        startPostion += 8


        puPunish = PacketReader.readString(data, startPostion, 128)
        startPostion += 128

        winIdx = PacketReader.readLong(data, startPostion)
        startPostion += 8

        fromHead = PacketReader.readString(data, startPostion, 200)
        startPostion += 200

        fromName = PacketReader.readString(data, startPostion, 64)
        startPostion += 64

        fromLevel = PacketReader.readInt(data, startPostion)
        startPostion += 4

        toHead = PacketReader.readString(data, startPostion, 200)
        startPostion += 200

        toName = PacketReader.readString(data, startPostion, 64)
        startPostion += 64

        // This is the last field, so the offset is not advanced after it.
        toLevel = PacketReader.readInt(data, startPostion)

        // Channel is built only after all reads, so fromIdx 5 and toIdx 9 give "5_9".
        channel = "${fromIdx}_$toIdx"
    }
}
