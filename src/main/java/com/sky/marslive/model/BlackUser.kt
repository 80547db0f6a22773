/*
 * Holds a record between two user ids with time, text, nickname and photo.
 */
package com.sky.marslive.model

data class BlackUser(
    var useridx: Long,
    var toUseridx: Long,
    var addtime: String,
    var content: String,
    var nickName: String,
    var photo: String
)
