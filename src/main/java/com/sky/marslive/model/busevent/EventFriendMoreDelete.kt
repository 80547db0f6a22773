/*
 * Carries a nullable FriendInfo that has no default, so callers must pass null explicitly.
 */
package com.sky.marslive.model.busevent

import com.sky.marslive.model.FriendInfo

data class EventFriendMoreDelete (
    var friendInfo: FriendInfo?
)
