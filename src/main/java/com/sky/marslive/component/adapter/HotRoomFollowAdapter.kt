/*
 * Binds each anchor's avatar, name and follow state into a row, and gives the layout its position
 * plus the base class's eventListener so clicks in the row can report which item they came from.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemHotRoomFollowBinding
import com.sky.marslive.model.RoomAnchor

class HotRoomFollowAdapter (data: MutableList<RoomAnchor>) : AppBaseAdapter<RoomAnchor, ItemHotRoomFollowBinding>(data, R.layout.item_hot_room_follow){

    override fun bindItem(
        binding: ItemHotRoomFollowBinding,
        item: RoomAnchor,
        position: Int
    ) {
        binding.ivHead.setImage(item.bigPic)
        binding.ivFollow.isSelected = item.isSelected
        binding.tvNickname.text = item.anchorName
        binding.position = position
        binding.click = eventListener
    }
}
