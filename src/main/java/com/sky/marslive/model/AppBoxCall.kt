/*
 * Carries one gift's id, name, icon, total count and charm value.
 */
package com.sky.marslive.model

data class AppBoxCall(
        var giftId: Int,
        var name: String,
        var icon: String,
        var totalNum: Int,
        var charmValue: Int)
