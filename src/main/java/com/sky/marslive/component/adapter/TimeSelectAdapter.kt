/*
 * Shows each time string exactly as given, one per row, with no selection state or click handling.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemTimeSelectBinding

class TimeSelectAdapter(data: MutableList<String>) : AppBaseAdapter<String, ItemTimeSelectBinding>(data, R.layout.item_time_select) {
    override fun bindItem(binding: ItemTimeSelectBinding, time: String, position: Int) {
        binding.tvTime.text = time
    }
}
