/*
 * Shows the user's drama list as numbered cover rows, where an item flagged as "more" shows only a
 * more-entry icon in place of the normal row content.
 */
package com.sky.marslive.component.adapter

import android.view.View
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemMyDramaListBinding
import com.sky.marslive.model.DramaBean

class MyDramaListAdapter(list: MutableList<DramaBean>) :
    AppBaseAdapter<DramaBean, ItemMyDramaListBinding>(list, R.layout.item_my_drama_list) {

    override fun bindItem(
        binding: ItemMyDramaListBinding,
        info: DramaBean,
        position: Int
    ) {
        // Numbering is 1-based, so position 0 shows "1" and position 4 shows "5".
        binding.tvNum.text = (position + 1).toString()
        binding.ivCover.setImage(info.coverUrl)

        // Only an explicit true picks the "more" layout; false, or a null if the field allows it,
        // shows the normal row. Both visibilities are set in each branch so a recycled row never
        // keeps the previous item's state.
        if(info.isMore ==true){
            binding.layoutDramaItem.visibility = View.GONE
            binding.ivMore.visibility = View.VISIBLE
        }else{
            binding.layoutDramaItem.visibility = View.VISIBLE
            binding.ivMore.visibility = View.GONE
        }
    }
}
