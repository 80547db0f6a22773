/*
 * Bundles a list of GuardSeat entries, a count, and one optional GuardSeat.
 */
package com.sky.marslive.model

data class GuardSeatInfo
(
  var result: List<GuardSeat>,
  var num: Int,
  var myInfo: GuardSeat? = null,
)
