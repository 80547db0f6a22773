/*
 * Holds an integer minimum and maximum as a price range.
 */
package com.sky.marslive.model

data class PriceLimit(var min: Int, var max: Int)
