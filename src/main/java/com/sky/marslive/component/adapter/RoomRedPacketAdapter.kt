/*
 * Banner pager adapter for red-packet configs. Each page inflates the shared active-banner layout
 * and binds it through data binding. It shows the same room red-packet drawable on every page,
 * whatever config is passed in.
 */
package com.sky.marslive.component.adapter

import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemHomeActiveBannerBinding
import com.sky.marslive.model.RedPacketConfig
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class RoomRedPacketAdapter : BaseBannerAdapter<RedPacketConfig>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_active_banner
    }

    override fun bindData(
        holder: BaseViewHolder,
        data: RedPacketConfig,
        position: Int,
        pageSize: Int
    ) {
        val viewDataBinding = DataBindingUtil.bind<ItemHomeActiveBannerBinding>(holder.itemView)
        viewDataBinding?.ivBanner?.setImageResource(R.drawable.icon_red_packet_room)
    }
}
