/*
 * Holds a single access URL string as an immutable value.
 */
package com.sky.marslive.model

data class UplaodBean(
    val accessUrl:String
)
