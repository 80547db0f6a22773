/*
 * Holds one PK record between two users as non-null values, with winner and leave ids and a
 * creation date string.
 */
package com.sky.marslive.model.pk

data class PkRecordInfo(
    var fromUseridx: Long,
    var fromlsCash: Long,
    var fromName: String,
    var fromPic: String,
    var toUseridx: Long,
    var tolsCash: Long,
    var toName: String,
    var topic: String,
    var winUseridx: Long,
    var leaveIdx: Long,
    var createDate: String
)
