/*
 * Wraps one Boolean isShow flag with no default, compared by value.
 */
package com.sky.marslive.model.busevent

data class EventShowState(var isShow: Boolean)
