package com.sky.marslive.model

/**
 * Description : 主播扩展信息
 */
data class AnchorExtraInfo(var useridx: Long,
                           var videoPrice: Long,
                           var food: Long,
                           var starType: Int,
                           var starCallAlbum: String
)
