/*
 * Pairs a price configuration id with its coin amount.
 */
package com.sky.marslive.model

data class ConfigAccountPrice(
    var id: Int, var coin: Int
)
