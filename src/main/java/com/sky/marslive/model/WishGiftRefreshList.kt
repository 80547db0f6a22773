/*
 * Pairs one anchor id with its list of RoomWishGiftUpdate entries as a single value.
 */
package com.sky.marslive.model

data class WishGiftRefreshList(var anchorId: Long, var list: List<RoomWishGiftUpdate>)
