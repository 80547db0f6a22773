/*
 * Plain data holder describing both sides of a PK pairing; only the from side carries a server id.
 */
package com.sky.marslive.model.pk

data class HomePkOnline(
    var fromUseridx: Long,
    var toUseridx: Long,
    var fromNickName: String,
    var toNickName: String,
    var fromServerid: Int,
    var fromPic: String,
    var toPic: String,
    var fromFamilyName: String,
    var toFamilyName: String,
    /**币数额*/
    var fromLsCash: Long,
    var toLsCash: Long
)
