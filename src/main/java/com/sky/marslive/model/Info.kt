/*
 * Plain data holder; only status and changeFlag are fixed after construction.
 */
package com.sky.marslive.model

data class Info(
    val status: Int,
    var content: String,
    var rewardIds: String,
    var expireTimeStamp: Long,
    var prizeIdArr: List<String>,
    val changeFlag:Int
)
