/*
 * Immutable data holder for one lucky wheel draw and its winner.
 */
package com.sky.marslive.model

data class LuckyWheelRecord(
    val luckyId: Int,
    val remark: String,
    val openTick: Long,
    val myName: String,
    val winUseridx: Long
)
