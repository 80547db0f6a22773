/*
 * Shows one record row with its title, creation time and user name as plain text.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemCmdTurnRecordBinding
import com.sky.marslive.model.CmdTurnRecord

class CmdTurnRecordAdapter(data: List<CmdTurnRecord>) : AppBaseAdapter<CmdTurnRecord,ItemCmdTurnRecordBinding>(data,R.layout.item_cmd_turn_record) {
    /**
     * The three fields are copied as they are, with no formatting.
     */
    override fun bindItem(binding: ItemCmdTurnRecordBinding, item: CmdTurnRecord, position: Int) {
        binding.tvTitleCmd.text = item.title
        binding.tvTitleTime.text = item.createTime
        binding.tvTitleUname.text = item.userName
    }
}
