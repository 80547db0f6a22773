/*
 * Lists end-of-live durations: each string item is parsed as a float and formatted by
 * formatLiveDuration, and a non-numeric string makes toFloat throw.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemEndLiveTimeBinding

import app.util2.DateFormatUtils

class EndLiveTimeAdapter(data: List<String>) : AppBaseAdapter<String, ItemEndLiveTimeBinding>(
    data, R.layout.item_end_live_time
) {
    override fun bindItem(binding: ItemEndLiveTimeBinding, item: String, pos: Int) {
        binding.tvContent.setText(DateFormatUtils.formatLiveDuration(item.toFloat()))
    }
}
