/*
 * Banner adapter that binds each AdInfo's imageUrl into one banner layout, loading it with
 * setImageBanner when bannerMode is true and with setImage otherwise.
 */
package com.sky.marslive.component.adapter

import androidx.databinding.DataBindingUtil

import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemHomeActiveBannerBinding
import com.sky.marslive.model.AdInfo
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeActiveBannerAdapter(private var bannerMode: Boolean = false) : BaseBannerAdapter<AdInfo>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_active_banner
    }

    override fun bindData(holder: BaseViewHolder, data: AdInfo, position: Int, pageSize: Int) {
        // The safe calls skip loading when DataBindingUtil.bind yields no binding for the item
        // view.
        val bind = DataBindingUtil.bind<ItemHomeActiveBannerBinding>(holder.itemView)
        if (bannerMode) {
            bind?.ivBanner?.setImageBanner(data.imageUrl)
        } else {
            bind?.ivBanner?.setImage(data.imageUrl)
        }
    }

}
