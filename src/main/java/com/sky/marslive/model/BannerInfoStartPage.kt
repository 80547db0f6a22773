/*
 * Holds only the start-page ad list, which may be null.
 */
package com.sky.marslive.model

data class BannerInfoStartPage(
    var startPageList: List<AdInfo>? = null
)
