/*
 * Binds quick-speak phrases into rows with their text, row position and the adapter's click
 * listener. The delete icon shows only for items whose id is not 0.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemAnchorChatContentBinding
import com.sky.marslive.model.QuickSpeakInfo
import ext.ViewUtils

class AnchorChatAddAdapter(data: MutableList<QuickSpeakInfo>) : AppBaseAdapter<QuickSpeakInfo, ItemAnchorChatContentBinding>(data, R.layout.item_anchor_chat_content) {

    override fun bindItem(binding: ItemAnchorChatContentBinding, item: QuickSpeakInfo, position: Int) {
        binding.tvContent.text = item.content
        binding.position = position
        binding.click = eventListener
        ViewUtils.setVisible(binding.ivDel, item.id != 0)
    }
}
