/*
 * All fields are read-only except isSelect, which can change after construction.
 */
package com.sky.marslive.model

/**
 * Toggling isSelect changes this object's equals and hashCode results.
 */
data class InspiritInfo(
    val prizeId: Int,
    val prizeName: String,
    val icon: String,
    val rewardType: Int,
    val lotteryType: Int,
    val sortNo: Int,
    val goodsNum: Int,
    val isDefault: Int,
    val remark: String,
    val remainNum: Int,
    val indexNo: Int,
    val param1: Int,
    val mallIcon: String,
    val rewardNav: String,
    var isSelect: Boolean,
)
