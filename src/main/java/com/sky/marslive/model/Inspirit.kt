/*
 * Pairs an optional Info with an optional InspiritInfo list; both default to null.
 */
package com.sky.marslive.model

data class Inspirit(
    var info: Info? = null,
    var config: List<InspiritInfo>? = null
)
