/*
 * Carrier for message fields; all seven are required and none has a default.
 */
package com.sky.marslive.model

data class FcmMessageData(
    var msgtype: Int,
    var fromidx: Long,
    var toidx: Long,
    var price: Int,
    var sname: String,
    var calltype: Int,
    var startype: Int
)
