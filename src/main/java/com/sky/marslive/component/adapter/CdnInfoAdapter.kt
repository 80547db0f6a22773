/*
 * Shows each CDN entry's name. The selected entry's name is wrapped in the cdn_name format string,
 * and the others show as is.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ItemCdnInfoBinding
import com.sky.marslive.model.CdnInfo

class CdnInfoAdapter(data: MutableList<CdnInfo>) : AppBaseAdapter<CdnInfo, ItemCdnInfoBinding>(data, R.layout.item_cdn_info) {

    override fun bindItem(binding: ItemCdnInfoBinding, item: CdnInfo, position: Int) {
        // Both branches set the text, so a row that loses selection goes back to the plain name.
        if (item.isSelect) {
            binding.ivCdn.setText(BaseApp.getInstance().getString(R.string.cdn_name, item.name))
        } else {
            binding.ivCdn.setText(item.name)
        }
    }

}
