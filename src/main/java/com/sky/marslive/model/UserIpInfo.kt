package com.sky.marslive.model

/**
 * User IP Info
 */
data class UserIpInfo(
    /**
     * ip address
     */
    var ip: String,

    /**
     * more info
     */
    var ipinfo: UserInBean
)
