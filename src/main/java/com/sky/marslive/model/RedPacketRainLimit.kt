/*
 * Holds a min and max bound pair as a plain data holder.
 */
package com.sky.marslive.model

data class RedPacketRainLimit(var min: Int, var max: Int)
