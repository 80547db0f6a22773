/*
 * Binds each PkTitleInfo to an item_pk_theme row, showing its pkContent and copying its isSelected
 * flag onto the text view's selected state, so the row's selected look follows the data.
 */
package com.sky.marslive.component.pk

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemPkThemeBinding
import com.sky.marslive.model.pk.PkTitleInfo

class PkTitleInfoAdapter(
    data: List<PkTitleInfo>
): AppBaseAdapter<PkTitleInfo, ItemPkThemeBinding>(data, R.layout.item_pk_theme) {

    override fun bindItem(mBinding: ItemPkThemeBinding, info: PkTitleInfo, position: Int) {
        with(info) {
            mBinding.tvContent.text = pkContent
            mBinding.tvContent.isSelected = isSelected
        }

    }
}
