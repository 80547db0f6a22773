/*
 * Plain data holder for a label: its id, name, icon string and background colour string.
 */
package com.sky.marslive.model

data class HotLabel(
    var labelId: Int,
    var labelName: String,
    var icon: String,
    var bgColor: String,
)
