/*
 * Holds one in-room web activity's fields, such as its window link, height, type and display
 * range.
 */
package com.sky.marslive.model

data class RoomWebActive(
    // 活动id
    var activeId: Int,
    // 标题
    var title: String,
    var imgUrl: String,
    // 窗口url
    var link: String,
    // 窗口高度
    var windowHeight: Float,
    var smallPicUrl: String,
    // 窗口类型
    var adType: Int,
    var openLink: String,
    // 窗口展示范围
    var showRangeType: Int
)
