package com.sky.marslive.model

/**
 * User IP Info
 */
data class UserInBean(
    /**
     * ip address
     */
    var ipAddress: String,

    /**
     * country
     */
    var country: String,

    /**
     * country code
     */
    var countryCode: String,

    /**
     * province
     */
    var province: String,

    /**
     * province code
     */
    var provinceCode: String,

    /**
     * city
     */
    var city: String,

    /**
     * zip code
     */
    var postCode: String,

    /**
     * operator isp
     */
    var networkOperator: String,

    /**
     * latitude
     */
    var latitude: String,

    /**
     * longitude
     */
    var longitude: String,

    /**
     * radius of location
     */
    var accuracyRadius: String
)
