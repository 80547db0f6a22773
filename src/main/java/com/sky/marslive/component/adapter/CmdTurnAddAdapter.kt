/*
 * Shows a selectable item, with its title label and check icon both reflecting the item's isSelect
 * flag.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemCmdTurnAddBinding
import com.sky.marslive.model.CmdTurnItem

class CmdTurnAddAdapter(data : List<CmdTurnItem>) : AppBaseAdapter<CmdTurnItem,ItemCmdTurnAddBinding>(data,R.layout.item_cmd_turn_add) {

    /**
     * The label and the icon are set from the same flag together, so they always show the same
     * selected state.
     */
    override fun bindItem(binding: ItemCmdTurnAddBinding, item: CmdTurnItem, position: Int) {
        binding.tvCheckName.text = item.title
        binding.tvCheckName.isSelected = item.isSelect
        binding.ivCheckIcon.isSelected = item.isSelect
    }
}
