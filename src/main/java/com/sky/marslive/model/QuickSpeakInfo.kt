/*
 * Holds one quick-speak text entry with its id and language type.
 */
package com.sky.marslive.model

data class QuickSpeakInfo(
    var id: Int,
    var content: String,
    var langType: Int
)
