/*
 * Holds a min and max bound together with an int array of condition values.
 */
package com.sky.marslive.model

data class RedPacketLimit(var min: Int, var max: Int, var condition: IntArray)
