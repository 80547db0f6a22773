/*
 * Groups a Google order number with its id, user index and product id.
 */
package com.sky.marslive.model

data class RechargeVerify(
    var googleOrderNum: String,
    var id: Long,
    var userIdx: Long,
    var productId: String
)
