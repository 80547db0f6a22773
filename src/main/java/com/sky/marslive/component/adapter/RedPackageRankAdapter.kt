/*
 * Shows red-packet result rankings. Each row's rank badge is styled by position, with the first
 * three getting their own background drawables and white text and the rest getting a plain grey
 * number.
 */
package com.sky.marslive.component.adapter

import androidx.core.content.ContextCompat
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ItemRedPackageRankBinding
import com.sky.marslive.model.RedPacketResult

class RedPackageRankAdapter(data: List<RedPacketResult>) :
    AppBaseAdapter<RedPacketResult, ItemRedPackageRankBinding>(data, R.layout.item_red_package_rank) {
    override fun bindItem(
        bind: ItemRedPackageRankBinding,
        item: RedPacketResult,
        position: Int
    ) {
        // Style follows list position, not any value in the item, so the list must already be
        // sorted by rank.
        when (position) {
            0 -> {
                bind.tvSort.setBackgroundResource(R.drawable.shape_rank_sort1)
                bind.tvSort.setTextColor(
                    ContextCompat.getColor(
                        BaseApp.getInstance2(),
                        R.color.white
                    )
                )
            }
            1 -> {
                bind.tvSort.setBackgroundResource(R.drawable.shape_rank_sort2)
                bind.tvSort.setTextColor(
                    ContextCompat.getColor(
                        BaseApp.getInstance2(),
                        R.color.white
                    )
                )
            }
            2 -> {
                bind.tvSort.setBackgroundResource(R.drawable.shape_rank_sort3)
                bind.tvSort.setTextColor(
                    ContextCompat.getColor(
                        BaseApp.getInstance2(),
                        R.color.white
                    )
                )
            }
            else -> {
                // The else branch clears the background with 0 and sets grey text. Without it, a
                // recycled row from the top three would keep its badge.
                bind.tvSort.setBackgroundResource(0)
                bind.tvSort.setTextColor(
                    ContextCompat.getColor(
                        BaseApp.getInstance2(),
                        R.color.grey_33
                    )
                )
            }
        }
        // The displayed rank is 1-based, so position 3 shows "4".
        bind.tvSort.text = (position + 1).toString()
        bind.tvUserName.text = item.name
        // cash is shown through its plain toString, with no formatting.
        bind.tvSeed.text = item.cash.toString()
    }
}
