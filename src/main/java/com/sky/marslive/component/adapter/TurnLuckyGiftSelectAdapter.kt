/*
 * Lists gifts to choose from, showing each AppBox's hot icon and name.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemTurnLuckyGiftBinding
import com.sky.marslive.model.AppBox

class TurnLuckyGiftSelectAdapter(data: MutableList<AppBox>) : AppBaseAdapter<AppBox, ItemTurnLuckyGiftBinding>(data, R.layout.item_turn_lucky_gift) {
    override fun bindItem(binding: ItemTurnLuckyGiftBinding, gift: AppBox, position: Int) {
        binding.ivGift.setImage(gift.hotIcon)
        binding.tvGiftName.text = gift.name
        // The highlight comes from the item's isSelect flag, so it changes only when the flag is
        // updated and the row is rebound.
        binding.layoutGiftSelect.isSelected = gift.isSelect
    }
}
