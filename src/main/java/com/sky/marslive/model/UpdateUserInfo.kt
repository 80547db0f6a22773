/*
 * Carries one user-info update: type, user, content, birthday and result.
 */
package com.sky.marslive.model

data class UpdateUserInfo (
    var type:Int,
    var useridx:Long,
    var content:String,
    var birthday:Long,
    var result: Int
)
