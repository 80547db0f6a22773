/*
 * Holds a recharge order's id, user index, goods id and cs value.
 */
package com.sky.marslive.model

data class RechargeOrder(
    var orderId: Long,
    var useridx: Long,
    var goodsId: String,
    var cs: Long
)
