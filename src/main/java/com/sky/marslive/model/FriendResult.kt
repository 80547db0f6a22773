/*
 * Mutable data record holding a result code and message for two user ids.
 */
package com.sky.marslive.model

data class FriendResult(var mid:Long,
						var useridx:Long,
						var toUseridx:Long,
						var result:Int,
						var message:String,
						var userIP:String
						){
}
