/*
 * Shows room activity icons as pages of a banner.
 */
package com.sky.marslive.component.adapter

import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemHomeActiveBannerBinding
import com.sky.marslive.model.RoomAct
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class RoomActiveBannerAdapter: BaseBannerAdapter<RoomAct.RoomActive>() {
    override fun getLayoutId(position: Int): Int {
        return R.layout.item_home_active_banner
    }

    /**
     * Unlike the other banner adapters here, holder and data are non-null, so no null checks are
     * made before use.
     */
    override fun bindData(
        holder: BaseViewHolder,
        data: RoomAct.RoomActive,
        position: Int,
        pageSize: Int
    ) {
        // Binds the existing page view, and the safe calls skip the image if no binding is
        // returned.
        val binding = DataBindingUtil.bind<ItemHomeActiveBannerBinding>(holder.itemView)
        binding?.ivBanner?.setImage(data.icon)
    }
}
