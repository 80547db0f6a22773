/*
 * Binds each string in the list directly to a single number label.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemCmdNumSelectDfBinding

class CmdTurnNumSelectAdapter(data: List<String>) : AppBaseAdapter<String,ItemCmdNumSelectDfBinding>(data,R.layout.item_cmd_num_select_df) {

    override fun bindItem(binding: ItemCmdNumSelectDfBinding, item: String, position: Int) {
        binding.tvNum.text = item
    }
}
