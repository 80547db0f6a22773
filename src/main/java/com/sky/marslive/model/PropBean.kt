/*
 * Plain value holder for one prop's resource paths, flags and weight.
 */
package com.sky.marslive.model

/**
 * Java callers get overloads that omit weight, or both weight and downloading, which then default
 * to 0.
 */
data class PropBean @JvmOverloads constructor(
    val iconId: Int,
    val picture: String?,
    val resourceUrl: String?,
    var localUrl: String?,
    var limit: Boolean,
    var downloaded: Boolean,
    var downloading: Int = 0,
    var extraInfo: String,
    var weight: Int = 0
)
