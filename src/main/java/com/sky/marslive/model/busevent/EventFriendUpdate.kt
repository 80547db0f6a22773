/*
 * Holds a mid Long that defaults to 0 when omitted, compared by value.
 */
package com.sky.marslive.model.busevent

data class EventFriendUpdate(var mid: Long=0L)
