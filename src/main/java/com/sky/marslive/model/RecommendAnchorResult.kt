/*
 * Holds follow and fans counts together with an integer result value.
 */
package com.sky.marslive.model

data class RecommendAnchorResult(
    var followNum: Int,
    var fansNum: Int,
    var result: Int
)
