/*
 * Binds charge-box prize rows with icon, name and optional remark. The chosen prize is marked by
 * setting the selected state on both the check icon and the row container.
 */
package com.sky.marslive.component.adapter

import android.text.TextUtils
import android.view.View
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemChargeBoxContentBinding
import com.sky.marslive.model.InspiritInfo

class ChargeBoxContentAdapter(data: List<InspiritInfo>) : AppBaseAdapter<InspiritInfo, ItemChargeBoxContentBinding>(data, R.layout.item_charge_box_content) {

    override fun bindItem(binding: ItemChargeBoxContentBinding, item: InspiritInfo, position: Int) {
        binding.ivPhoto.setImage(item.icon)
        binding.tvTitle.text = item.prizeName
        // Remark text is written only when present; when it is empty the view is hidden instead,
        // so old text never shows.
        if (!TextUtils.isEmpty(item.remark)) {
            binding.tvRemark.text = item.remark
        }
        binding.tvRemark.visibility = if (TextUtils.isEmpty(item.remark)) View.GONE else View.VISIBLE
        binding.ivBoxSelect.isSelected = item.isSelect
        binding.layoutItemContent.isSelected = item.isSelect
    }
}
