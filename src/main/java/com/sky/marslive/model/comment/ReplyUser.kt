package com.sky.marslive.model.comment

/**
 * 被回复人
 */
data class ReplyUser(
    var useridx: Int = 0,
    var grade: Int = 0,
    var level: Int = 0,
    var myName: String? = null,
    var smallPic: String? = null,
    var gender: Int = 0,

)
