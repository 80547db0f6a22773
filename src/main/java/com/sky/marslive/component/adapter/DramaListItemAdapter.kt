/*
 * Fills a drama list row from a DramaBean: title, cover, tag text, and play and episode counts.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ItemDramaDynamicBinding
import com.sky.marslive.model.DramaBean

class DramaListItemAdapter(data: List<DramaBean>) : AppBaseAdapter<DramaBean, ItemDramaDynamicBinding>(
    data, R.layout.item_drama_dynamic
) {
    override fun bindItem(binding: ItemDramaDynamicBinding, item: DramaBean, pos: Int) {
        binding.tvName.setText(item.seriesTitle)
        // playNum and totalEpisodeNum are passed as format arguments, so the play_num and
        // drama_count strings decide how the numbers are worded.
        binding.tvWatchCount.text = BaseApp.getInstance2().getString(R.string.play_num, item.playNum)
        binding.tvVideoCount.text = BaseApp.getInstance2().getString(R.string.drama_count, item.totalEpisodeNum)
        binding.tvVideoTag.text = item.tags
        binding.iconVideoThumb.setImage(item.coverUrl)
    }
}
