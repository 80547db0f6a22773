/*
 * Shows quick-phrase text rows in a layout the caller chooses.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.marslive.databinding.ItemQuickSpeakTextBinding
import com.sky.marslive.model.QuickSpeakInfo

/**
 * Whatever layoutId is passed must inflate to ItemQuickSpeakTextBinding, which has a tvText view.
 */
class QuickSpeakAdapter(data: List<QuickSpeakInfo>?, layoutId: Int) :
    AppBaseAdapter<QuickSpeakInfo, ItemQuickSpeakTextBinding>(data, layoutId) {
    override fun bindItem(binding: ItemQuickSpeakTextBinding, info: QuickSpeakInfo, position: Int) {
        binding.tvText.text = info.content
    }
}
