/*
 * Holds a praising user's index, small picture and display name.
 */
package com.sky.marslive.model

data class PraiseUser(var useridx: Long, var smallPic: String, var myName: String)
