package com.sky.marslive.model.pk

/**
 * 支持用户
 */
data class SupportUser(var photo: String? = null,
                       var useridx: Long = 0,
                       var lscash: Long = 0) {


}
