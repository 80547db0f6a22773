package com.sky.marslive.model

/**
 Wish gift results together with the users' ranks.
 **/

data class WishGiftGetInfo(var wishGiftResult: List<RoomWishGiftUpdate>, var ranks: List<UserBase>)
