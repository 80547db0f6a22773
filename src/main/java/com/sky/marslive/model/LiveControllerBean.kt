/*
 * Four mutable fields, compared by value through the generated data-class equals.
 */
package com.sky.marslive.model

data class LiveControllerBean(var image: Int, var label: String, var remind: Boolean, var type: Int)
