/*
 * Binds LiveControllerBean entries into tool rows showing an image resource, a label and a remind
 * marker whose visibility follows bean.remind.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemLiveControllerBinding
import com.sky.marslive.model.LiveControllerBean
import ext.ViewUtils

class LiveControllerAdapter(data: MutableList<LiveControllerBean>) : AppBaseAdapter<LiveControllerBean, ItemLiveControllerBinding>(data, R.layout.item_live_controller) {
    override fun bindItem(
        binding: ItemLiveControllerBinding,
        bean: LiveControllerBean,
        position: Int
    ) {
        binding.ivTools.setImageResource(bean.image)
        ViewUtils.setVisible(binding.ivToolsRemind,bean.remind)
        binding.tvLabel.text = bean.label
        // Entries of type 258 draw their icon at half opacity; every other type is reset to full
        // opacity, so a recycled row does not stay faded.
        binding.ivTools.alpha = if (bean.type == 258) 0.5f else 1f
    }
}
