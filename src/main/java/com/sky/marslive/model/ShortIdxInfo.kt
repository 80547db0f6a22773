/*
 * Immutable record pairing a user index with a short index and type.
 */
package com.sky.marslive.model

data class ShortIdxInfo(
    val useridx: Long,
    val shortidx: Long,
    val typeId: Int
)
