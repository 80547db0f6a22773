/*
 * Shows a ranked list row with an avatar, name, content and a number, and highlights the first row
 * in red.
 */
package com.sky.marslive.component.adapter

import android.graphics.Color
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemCmdTurnShowListBinding
import com.sky.marslive.model.CmdTurnRoom

class CmdTurnShowListAdapter(list: MutableList<CmdTurnRoom>?) : AppBaseAdapter<CmdTurnRoom,ItemCmdTurnShowListBinding>(list,R.layout.item_cmd_turn_show_list) {

    override fun bindItem(binding: ItemCmdTurnShowListBinding, info: CmdTurnRoom, position: Int) {
        binding.ivHead.setImage(info.userHead)
        binding.tvContent.text = info.dName
        binding.tvName.text = info.userName
        // The number is one-based: position 0 shows "1." and position 4 shows "5.".
        binding.tvNum.text = "${position+1}."

        // Only position 0 gets #FF375C and every other row gets #666666. The else branch resets
        // recycled rows that were last bound as the first row.
        if (position==0){
            binding.tvName.setTextColor(Color.parseColor("#FF375C"))
            binding.tvContent.setTextColor(Color.parseColor("#FF375C"))
            binding.tvNum.setTextColor(Color.parseColor("#FF375C"))
        }else{
            binding.tvName.setTextColor(Color.parseColor("#666666"))
            binding.tvContent.setTextColor(Color.parseColor("#666666"))
            binding.tvNum.setTextColor(Color.parseColor("#666666"))
        }
    }
}
