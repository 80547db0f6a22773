/*
 * Binds LiveControllerBean entries into item_me_grid_bottom cells, showing only the icon resource
 * and the label; the remind and type fields are not read here.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemMeGridBottomBinding
import com.sky.marslive.model.LiveControllerBean

class MeBottomGridViewAdapter(data: MutableList<LiveControllerBean>) : AppBaseAdapter<LiveControllerBean, ItemMeGridBottomBinding>(data, R.layout.item_me_grid_bottom) {
    override fun bindItem(
        binding: ItemMeGridBottomBinding,
        bean: LiveControllerBean,
        position: Int
    ) {
        binding.ivTools.setImageResource(bean.image)
        binding.tvLabel.text = bean.label
    }
}
