/*
 * Fills wish-gift banner pages. Each page looks up the gift's box by giftId for its icon and name,
 * and shows progress built from the update's step and gift count.
 */
package com.sky.marslive.component.adapter

import android.text.Html
import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ItemBannerWishGiftBinding
import com.sky.marslive.model.RoomWishGiftUpdate
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import app.gift.mount.GiftManager
import app.util2.StringUtils

class BannerWishGiftAdapter() : BaseBannerAdapter<RoomWishGiftUpdate>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner_wish_gift;

    override fun bindData(holder: BaseViewHolder, data: RoomWishGiftUpdate, position: Int, pageSize: Int) {
        val binding: ItemBannerWishGiftBinding? = DataBindingUtil.bind(holder.itemView)
        // If GiftManager.obtain or findBoxByGiftId yields null, box is null and both the icon and
        // the name are set from null.
        val box = GiftManager.obtain(BaseApp.getInstance())?.findBoxByGiftId(data.giftId)
        binding?.apply {
            ivGift.setImage(box?.hotIcon)
            tvName.text = box?.name
            // The count goes through StringUtils.formatCount as a Long, and Html.fromHtml renders
            // any markup in the formatted wish_gift_num string.
            tvProgress.text = Html.fromHtml(BaseApp.getInstance().getString(R.string.wish_gift_num, data.step, StringUtils.formatCount(data.giftNum.toLong())))
        }
    }


}
