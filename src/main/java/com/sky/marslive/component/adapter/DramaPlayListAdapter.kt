/*
 * Draws one numbered cell per episode, styled by its isFree flag and isPaied state, with one cell
 * highlighted as checked. checkedPosition lives in this adapter and is read during each bind, so a
 * value passed to setCheckedPosition shows only when rows are bound again.
 */
package com.sky.marslive.component.adapter

import android.graphics.Color
import android.view.View

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemDramaPlayListBinding
import com.sky.marslive.model.DramaBean

class DramaPlayListAdapter(data: List<DramaBean>) :
    AppBaseAdapter<DramaBean, ItemDramaPlayListBinding>(data, R.layout.item_drama_play_list) {
    private var checkedPosition = 0
    override fun bindItem(binding: ItemDramaPlayListBinding, item: DramaBean, pos: Int) {
        // Labels are 1-based: position 0 shows 1.
        binding.tvNum.text = "${pos + 1}"
        val isFree = item.isFree == 1
        // The lock shows only for isFree 0, while any value other than 1 takes the locked styling
        // below.
        val isVip = item.isFree == 0
        binding.ivLock.visibility = if (isVip) View.VISIBLE else View.GONE
        if (isFree) {
            binding.tvNum.setTextColor(Color.parseColor("#000000"))
            binding.tvNum.setBackgroundResource(R.drawable.shape_drama_played_item_bg)
        } else {
            binding.ivLock.setImageResource(R.drawable.icon_drama_play_item_lock)

            //已解锁
            if (item.isPaied) {
                binding.ivLock.setImageResource(R.drawable.icon_drama_play_item_unlock)
            }

            binding.tvNum.setTextColor(Color.parseColor("#FFA565"))
            binding.tvNum.setBackgroundResource(R.drawable.shape_drama_playing_item_bg)
        }

        // Checked styling runs last, so it overrides the colours set by either branch above.
        if (pos == checkedPosition) {
            binding.tvNum.setTextColor(Color.parseColor("#32E7D5"))
            binding.tvNum.setBackgroundResource(R.drawable.shape_drama_checked_item_bg)
        }

    }

    fun setCheckedPosition(pos: Int) {
        checkedPosition = pos
    }
}
