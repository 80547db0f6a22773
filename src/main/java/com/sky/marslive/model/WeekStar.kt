/*
 * Holds one ranking row that pairs a user's profile fields and row position with a gift's id, icon
 * and name and a rankChange string; all fields are mutable.
 */
package com.sky.marslive.model

data class WeekStar(
        var useridx: Long,
        var myname: String,
        var smallpic: String,
        var level: Int,
        var grade: Int,
        var rowNo: Int,
        var total: Int,
        var giftid: Int,
        var icon: String,
        var giftName: String,
        var rankChange: String) {
}
