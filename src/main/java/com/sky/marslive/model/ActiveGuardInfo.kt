/*
 * Holds a user's guard level toward an anchor, built directly or parsed from a byte record at
 * fixed offsets.
 */
package com.sky.marslive.model

import app.util2.ByteUtils

data class ActiveGuardInfo(var useridx: Long = 0L, var level: Int = 0, var anchoridx: Long = 0L) {

    constructor(bytes: ByteArray) : this() {
        var _index = 0
        useridx = ByteUtils.readLong(bytes, _index)
        _index += 8
        level = ByteUtils.readMedium(bytes, _index)
        // Level takes a 4-byte slot, so anchoridx is read from offset 12.
        _index += 4
        anchoridx = ByteUtils.readLong(bytes, _index)
    }
}
