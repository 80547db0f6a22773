/*
 * Carries a current id plus an anchor and a user, each with an image and a name. The byte
 * constructor decodes them from a packed record by walking a running offset in one fixed order.
 */
package com.sky.marslive.model.pk

import pc.PacketReader

class PkMvpInfo(
    var currentIdx: Long = 0L,

    var anchorIdx: Long = 0L,
    var anchorHead: String? = null,
    var anchorName: String? = null,

    var userIdx: Long = 0L,
    var userHead: String? = null,
    var userName: String? = null
) {

    // Parses the fixed-size binary layout; string fields occupy fixed-width slots
    constructor(long: ByteArray) : this() {
        var startPostion = 0
        currentIdx = PacketReader.readLong(long, startPostion)
        startPostion += 8

        anchorIdx = PacketReader.readLong(long, startPostion)
        startPostion += 8

        anchorHead = PacketReader.readString(long, startPostion, 200)
        startPostion += 200

        anchorName = PacketReader.readString(long, startPostion, 64)
        startPostion += 64


        // The user block starts at offset 280, after two longs and the anchor's 200- and 64-byte
        // strings; the whole record spans 552 bytes.
        userIdx = PacketReader.readLong(long, startPostion)
        startPostion += 8

        userHead = PacketReader.readString(long, startPostion, 200)
        startPostion += 200

        userName = PacketReader.readString(long, startPostion, 64)
    }
}
