/*
 * Shows recommended anchors to follow, with avatar, name, ID and a follow-selection mark.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemRecommendFollowBinding
import com.sky.marslive.model.RoomAnchor
import ext.setVisible

class RecommeneFollowAdapter(data: MutableList<RoomAnchor>) :
    AppBaseAdapter<RoomAnchor, ItemRecommendFollowBinding>(data, R.layout.item_recommend_follow) {

    override fun bindItem(
        binding: ItemRecommendFollowBinding,
        item: RoomAnchor,
        position: Int
    ) {
        binding.ivHead.setImage(item.bigPic)
        binding.tvName.text = item.anchorName
        // Marks the name view as selected on every bind, so any selected-state behaviour set in
        // the layout applies.
        binding.tvName.setSelected(true)
        // The user index is shown with an "ID:" prefix, for example "ID:1024".
        binding.tvIdx.text = "ID:" + item.userIdx

        // The mark follows the item's own isSelected flag, so callers change selection on the item
        // and then refresh.
        binding.ivFollowSelected.setVisible(item.isSelected)
    }
}
