/*
 * Binds a random-pick drama row from a DramaInfo: cover image, title and an episode count
 * formatted through the drama_count string. The list passed in may be null.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ItemDramaRandomBinding
import com.sky.marslive.model.DramaInfo

class DramaRandomAadapter(data: List<DramaInfo>?) : AppBaseAdapter<DramaInfo, ItemDramaRandomBinding>(
    data, R.layout.item_drama_random
) {
    override fun bindItem(bind: ItemDramaRandomBinding, bean: DramaInfo, pos: Int) {
        bind.ivCover.setImage(bean.coverUrl)
        bind.tvName.text = bean.title
        bind.tvCount.text = BaseApp.getInstance2().getString(R.string.drama_count, bean.totalEpisodeNum)
    }
}
