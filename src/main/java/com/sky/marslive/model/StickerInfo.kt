package com.sky.marslive.model

/**
 * Equality and hashCode cover all five fields, not only id.
 */
data class StickerInfo(
    // 贴纸id
    var id: Int,
    // 贴纸类型
    var faceType: Int,
    // 贴纸图片url
    var picture: String,
    // 贴纸名字
    var resName: String,
    // 贴纸资源url
    var resourceUrl: String
)
