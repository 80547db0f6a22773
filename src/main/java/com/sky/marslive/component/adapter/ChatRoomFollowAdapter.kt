/*
 * Shows a live room anchor with an avatar, a name and a follow icon whose selected state mirrors
 * the item's isSelected flag.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemChatRoomFollowBinding
import com.sky.marslive.model.RoomAnchor

/*
加粉直播间
 */
class ChatRoomFollowAdapter(data: MutableList<RoomAnchor>) : AppBaseAdapter<RoomAnchor,
        ItemChatRoomFollowBinding>(data,R.layout.item_chat_room_follow) {

    /**
     * The selected state drives the icon's selector, and the position and listener let the
     * layout's click handler identify the row.
     */
    override fun bindItem(binding: ItemChatRoomFollowBinding, item: RoomAnchor,position: Int) {
        binding.ivHead.setImage(item.bigPic)
        binding.ivFollow.isSelected = item.isSelected
        binding.tvNickname.text = item.anchorName
        binding.position = position
        binding.click = eventListener
    }
}
