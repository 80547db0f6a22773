/*
 * Shows a short row of overlapping avatars of users who praised something, at most six.
 */
package com.sky.marslive.component.adapter

import android.view.ViewGroup
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemPraiseUserBinding
import com.sky.marslive.model.PraiseInfo
import app.util2.DensityUtil

class PraiseUserAdapter(list: MutableList<PraiseInfo>?) :
    AppBaseAdapter<PraiseInfo, ItemPraiseUserBinding>(list, R.layout.item_praise_user) {

    /**
     * Caps the row at six. Ten praises show only the first six, while four show all four.
     */
    override fun getItemCount(): Int {
        if (items.size <= 6)
            return items.size
        return 6
    }

    override fun bindItem(
        binding: ItemPraiseUserBinding,
        info: PraiseInfo,
        position: Int
    ) {
        binding.ivHead.setImage(info.user.smallPic)
        val lp = binding.layoutHead.layoutParams as ViewGroup.MarginLayoutParams
        // From the second avatar on, a -10dp start margin overlaps it with the one before. The
        // first gets 0, and it is set on every bind because recycled views keep their old margin.
        lp.marginStart = if (position > 0) DensityUtil.dpToPx(-10f) else 0
    }
}
