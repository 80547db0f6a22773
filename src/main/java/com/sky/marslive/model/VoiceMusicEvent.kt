package com.sky.marslive.model

import pc.PacketReader

/**
 * Play Voice Change Sound Effect Event
 */
class VoiceMusicEvent(
    /**
     * voice music id
     */
    var id: Int = 0,

    /**
     * anchor id
     */
    var anchorId: Long = 0
) {

    /**
     * constructor
     */
    constructor(byteBuff: ByteArray) : this() {
        // anchorId occupies the first 8 bytes, so id starts at offset 8.
        anchorId = PacketReader.readLong(byteBuff, 0)
        id = PacketReader.readInt(byteBuff, 8)
    }
}
