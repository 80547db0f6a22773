package com.sky.marslive.model

/**
It is the class of limit min&max

the properties including:

min - the min
max - the max
 **/

data class WishRankLimit(val min: Int, var max: Int)
