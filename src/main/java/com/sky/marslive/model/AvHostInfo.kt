package com.sky.marslive.model

/**
 * Description : 主播信息
 */
data class AvHostInfo(
        var useridx: Long = 0L,
        var anchorType: Int = 0,
        var constellation: String? = null,
        var score: Int = 0,
        var evaluateNum: Int = 0,
        var starlevel: Int = 0,
        var voiceUrl: String = "",
        var videoCallPrice: Int = 0,
        var audioCallPrice: Int = 0
)
