/*
 * Binds one recommended RoomAnchor per item. It passes the position and the shared eventListener
 * to the layout, loads the anchor's picture and name, and enables the follow button only for
 * anchors that FollowCache does not hold.
 */
package com.sky.marslive.component.friend.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.marslive.databinding.ItemRecommendAnchorBinding
import com.sky.marslive.model.RoomAnchor
import app.gift.mount.FollowCache

class FollowRecommendAnchorAdapter(data: List<RoomAnchor>, resId: Int) :
    AppBaseAdapter<RoomAnchor, ItemRecommendAnchorBinding>(data, resId)  {

    override fun bindItem(binding: ItemRecommendAnchorBinding, roomAnchor: RoomAnchor, position: Int) {
        binding.setPosition(position)
        binding.setClick(eventListener)
        binding.ivRecommendHead.setImage(roomAnchor.bigPic)
        binding.ivNicename.text = roomAnchor.anchorName
        binding.ivNicename.isSelected = true
        // A user already held in FollowCache gets a disabled follow button.
        binding.tvRecomandFollow.isEnabled = FollowCache.instance.containsUser(roomAnchor.userIdx).not()
    }
}
