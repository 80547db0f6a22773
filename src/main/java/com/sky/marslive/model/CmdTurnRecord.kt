/*
 * An immutable history row holding creation time, title and user name, all as strings.
 */
package com.sky.marslive.model

data class CmdTurnRecord(
    val createTime: String,
    val title: String,
    val userName: String
)
