/*
 * Binds wish-gift rows. An item flagged isAdd shows only the add-wish layout. Any other item looks
 * up its gift by id and shows the icon, name, percent progress, step count, thanks text and a
 * state label. eventListener and the position go into the layout binding for click handling.
 */
package com.sky.marslive.component.adapter

import android.text.Html
import app.gift.mount.GiftManager
import app.util2.StringUtils
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ItemWishGiftBinding
import com.sky.marslive.model.RoomWishGiftUpdate
import ext.setVisible as visible

class WishGiftAdapter(list: List<RoomWishGiftUpdate>?, private val wishState: Int) : AppBaseAdapter<RoomWishGiftUpdate, ItemWishGiftBinding>(list, R.layout.item_wish_gift) {

    override fun bindItem(binding: ItemWishGiftBinding, giftUpdate: RoomWishGiftUpdate, position: Int) {
        binding.click = eventListener
        binding.position = position

        if (giftUpdate.isAdd) {
            binding.layoutGiftContent.visible(false)
            binding.layoutAddWish.visible(true)
        } else {
            binding.layoutGiftContent.visible(true)
            binding.layoutAddWish.visible(false)

            val giftManager = GiftManager.obtain(BaseApp.getInstance())
            // GiftManager or the gift may be null, in which case the icon and name get null.
            val gift = giftManager?.findBoxByGiftId(giftUpdate.giftId)

            binding.ivGift.setImage(gift?.hotIcon)
            binding.tvNameGift.text = gift?.name
            // The guard skips the division when giftNum is 0, leaving the progress unchanged.
            // Integer math truncates: step 3 of giftNum 8 gives 300 / 8 = 37.
            if (giftUpdate.giftNum > 0) {
                binding.progressGift.progress = giftUpdate.step * 100 / giftUpdate.giftNum
            }
            // Passed through Html.fromHtml so markup in the string resource is rendered; the total
            // goes through StringUtils.formatCount.
            binding.tvProgressGift.text = Html.fromHtml(BaseApp.getInstance().getString(R.string.wish_gift_num_card, giftUpdate.step, StringUtils.formatCount(giftUpdate.giftNum.toLong())))
            binding.tvShowContentGift.text = giftUpdate.thanks

            if (giftUpdate.isEdit) {
                binding.tvStateGift.visible(false)
            } else {
                binding.tvStateGift.visible(true)
                // Status 1 shows the over text and disables the label; any other status shows
                // send-gift and enables it.
                if (giftUpdate.status == 1) {
                    binding.tvStateGift.setText(R.string.state_over)
                    binding.tvStateGift.isEnabled = false
                } else {
                    binding.tvStateGift.setText(R.string.send_gift)
                    binding.tvStateGift.isEnabled = true
                }
            }
            // This overrides the visibility set above: the label is also hidden whenever wishState
            // is 1, even when not editing.
            binding.tvStateGift.visible(!giftUpdate.isEdit && !(wishState == 1))
        }
    }
}
