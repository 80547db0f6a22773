/*
 * Binds LiveControllerBean entries into item_me_grid cells, showing only the icon resource and the
 * label, with no remind marker or type handling.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemMeGridBinding
import com.sky.marslive.model.LiveControllerBean

class MeGridViewAdapter(data: MutableList<LiveControllerBean>) : AppBaseAdapter<LiveControllerBean, ItemMeGridBinding>(data, R.layout.item_me_grid) {
    override fun bindItem(
        binding: ItemMeGridBinding,
        bean: LiveControllerBean,
        position: Int
    ) {
        binding.ivTools.setImageResource(bean.image)
        binding.tvLabel.text = bean.label
    }
}
