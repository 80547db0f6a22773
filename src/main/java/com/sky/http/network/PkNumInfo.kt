/*
 * Mutable data holder for three integers: allNum, winNum and pkLevel.
 */
package com.sky.http.network

data class PkNumInfo(
    var allNum: Int,
    var winNum: Int,
    var pkLevel: Int
)
