/*
 * Shows users who can be picked for a red packet, each with avatar, nickname and a selection mark.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemRedPacketUserSelectBinding
import com.sky.marslive.model.AppLiveUser

class RedPacketUserSelectAdapter(data: MutableList<AppLiveUser>) :
    AppBaseAdapter<AppLiveUser, ItemRedPacketUserSelectBinding>(
        data,
        R.layout.item_red_packet_user_select
    ) {
    override fun bindItem(
        bind: ItemRedPacketUserSelectBinding,
        item: AppLiveUser,
        position: Int
    ) {
        // Position and listener go to the layout's click binding, so a tap reports which row was
        // hit.
        bind.position = position
        bind.click = eventListener

        bind.ivHead.setImage(item.photo)
        bind.tvUserName.text = item.nickname
        // The mark reflects item.isSelected, which callers flip before refreshing the row.
        bind.ivSelected.setSelected(item.isSelected)
    }
}
