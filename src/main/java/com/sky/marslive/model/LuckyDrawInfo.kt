package com.sky.marslive.model

/**
 *   抽奖信息
 */
data class LuckyDrawInfo (
    var list    : List<LuckyDrawConfig>,
    var content : String
)
