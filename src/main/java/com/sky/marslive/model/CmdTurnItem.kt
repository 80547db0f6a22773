/*
 * A selectable list entry that pairs an id and a title with a selection flag.
 */
package com.sky.marslive.model

data class CmdTurnItem(
    var pId: Int = 0,
    var title: String = "",
    var isSelect: Boolean = false
)
