/*
 * Plain record of a user's identifier, nickname, image, online status, content, unread count and
 * time.
 */
package com.sky.marslive.model

data class Customer (
    var useridx : Long,
    var nickName :String,
    var imgUrl : String,
    var isOnline: Int,
    var content : String,
    var unread : Long,
    var time: Long
)
