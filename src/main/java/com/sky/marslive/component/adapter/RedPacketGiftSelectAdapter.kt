/*
 * Shows selectable gifts for a red packet, each with icon and name, highlighted by the item's
 * isSelect flag.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemRedPacketGiftSelectBinding
import com.sky.marslive.model.AppBox

class RedPacketGiftSelectAdapter(data: MutableList<AppBox>) :
    AppBaseAdapter<AppBox, ItemRedPacketGiftSelectBinding>(data, R.layout.item_red_packet_gift_select) {
    override fun bindItem(
        bind: ItemRedPacketGiftSelectBinding,
        item: AppBox,
        position: Int
    ) {
        bind.ivGiftImage.setImage(item.hotIcon)
        bind.tvGiftName.text = item.name
        // The background and the name both follow isSelect, so one flag change on the item
        // highlights both after a refresh.
        bind.viewGiftBg.setSelected(item.isSelect)
        bind.tvGiftName.setSelected(item.isSelect)
    }
}
