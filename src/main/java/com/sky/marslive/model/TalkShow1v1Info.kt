/*
 * Mutable value holder for one user's profile, album and score fields.
 */
package com.sky.marslive.model

data class TalkShow1v1Info (
    var useridx:Long,
    var planetNum:Int,
    var onlineState:Int,
    var introduce:String,
    var myName:String,
    var photo:String,
    var albumUrl:String,
    var score:Int
)
