package com.sky.marslive.model

/**
 * Description : 主播检测信息
 */

data class AnchorDetection(
        val addTime: String,
        val appInfo: String,
        val devType: String,
        val deviceModel: String,
        val deviceUserNum: String,
        val flv: String,
        val giftRoomNum: String,
        val invitedNum: String,
        val lastLoginTime: String
)
