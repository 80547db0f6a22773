/*
 * Shows a sign-in calendar. The background style depends on the item's position, and the label
 * shows either "signed" or the day number.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ItemSignDayBinding
import com.sky.marslive.model.mytask.Task

class SignDayAdapter(data: MutableList<Task>) : AppBaseAdapter<Task, ItemSignDayBinding>(data, R.layout.item_sign_day) {
    override fun bindItem(binding: ItemSignDayBinding, item: Task, position: Int) {
        // Positions 0–1 get single, 2–3 double, 4–5 more, and 6 or later last; for example,
        // position 4 uses the "more" background.
        if (position<=1){
            binding.layoutBg.setBackgroundResource(R.drawable.selector_sign_single_bg)
        }else if (position<=3){
            binding.layoutBg.setBackgroundResource(R.drawable.selector_sign_double_bg)
        }else if (position<=5){
            binding.layoutBg.setBackgroundResource(R.drawable.selector_sign_more_bg)
        }else{
            binding.layoutBg.setBackgroundResource(R.drawable.selector_sign_last_bg)
        }
        // Completed tasks drive the selector drawables into their selected state.
        binding.layoutBg.isSelected = item.isComplete
        binding.tvDay.text = if(item.isComplete){
            BaseApp.getInstance().getString(R.string.signed)
        }else{
            // The day label is 1-based: position 0 shows day 1.
            BaseApp.getInstance().getString(R.string.sign_day_index,position+1)
        }
    }
}
