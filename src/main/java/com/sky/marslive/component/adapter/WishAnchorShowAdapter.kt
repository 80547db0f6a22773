/*
 * Shows each wish option's text and uses isSelected to mark whether it is checked.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemWishAnchorShowBinding
import com.sky.marslive.model.WishShow

class WishAnchorShowAdapter(list: List<WishShow>?) : AppBaseAdapter<WishShow, ItemWishAnchorShowBinding>(list, R.layout.item_wish_anchor_show) {

    override fun bindItem(binding: ItemWishAnchorShowBinding, show: WishShow, position: Int) {
        binding.tvShow.text = show.content
        // The checked look comes only from show.isChecked, so it follows the data on every rebind.
        binding.tvShow.isSelected = show.isChecked
    }
}
