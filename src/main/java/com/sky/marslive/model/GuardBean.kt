/*
 * Holds a user-to-anchor record with names, expiry, room id and an animation flag. It is built
 * either from named arguments or by decoding binary bodies through PacketReader. The two decoders
 * use different byte layouts.
 */
package com.sky.marslive.model

import pc.PacketReader

class GuardBean(useridx: Long = 0, glevel: Int = 0, anchoridx: Long = 0, expire: Int = 0, photo: String? = null,
                fromNickName: String? = null, toNickName: String? = null, guardName: String? = null, roomid: Long = 0,
                showanim: Int = 1) {
    var useridx: Long = useridx
    var glevel = glevel
    var anchoridx: Long = anchoridx
    var expire: Int = expire
    var photo: String? = photo
    var fromNickName: String? = fromNickName
    var toNickName: String? = toNickName
    var guardName: String? = guardName
    var roomid: Long = roomid

    /**
     * Defaults to 1 when no value is given.
     */
    var showanim = showanim

    // Fixed-layout record: fields are read at fixed byte offsets
    constructor(bytes: ByteArray) : this() {
        // Longs take 8 bytes, ints take 4 and strings take fixed widths. For example, photo at 24
        // spans 128 bytes, so fromNickName starts at 152. The last int at 308 ends at 312, so the
        // array needs at least 312 bytes.
        useridx = PacketReader.readLong(bytes, 0)
        glevel = PacketReader.readInt(bytes, 8)
        anchoridx = PacketReader.readLong(bytes, 12)
        expire = PacketReader.readInt(bytes, 20)
        photo = PacketReader.readString(bytes, 24, 128)
        fromNickName = PacketReader.readString(bytes, 152, 64)
        toNickName = PacketReader.readString(bytes, 216, 64)
        guardName = PacketReader.readString(bytes, 280, 20)
        roomid = PacketReader.readLong(bytes, 300)
        showanim = PacketReader.readInt(bytes, 308)
    }

    /**
     * A shorter layout of three longs followed by an int at 24, 28 bytes in all. It overwrites
     * only these four fields and leaves the others as they were.
     */
    fun fillBuffer(body: ByteArray) {
        useridx = PacketReader.readLong(body, 0)
        anchoridx = PacketReader.readLong(body, 8)
        roomid = PacketReader.readLong(body, 16)
        showanim = PacketReader.readInt(body, 24)
    }
}
