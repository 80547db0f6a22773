package com.sky.marslive.model

/**
 * The stored avatar after POST /api/User/Upload: small and big picture URLs.
 */
data class UploadHead(
    var smallPic: String? = null,
    var bigPic: String? = null
)
