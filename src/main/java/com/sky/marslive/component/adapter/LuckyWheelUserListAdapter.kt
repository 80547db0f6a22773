/*
 * Lists lucky wheel participants with their ticket counts and each one's share of totalTicketNum,
 * which is fixed at construction.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemLuckyWheelUserListBinding
import com.sky.marslive.model.LuckyUser
import app.util2.StringUtils

class LuckyWheelUserListAdapter (data: MutableList<LuckyUser>, private val totalTicketNum:Long) : AppBaseAdapter<LuckyUser, ItemLuckyWheelUserListBinding>(data, R.layout.item_lucky_wheel_user_list){
    override fun bindItem(
        binding: ItemLuckyWheelUserListBinding,
        info: LuckyUser,
        position: Int
    ) {
        binding.tvUserName.text = info.name
        binding.tvNum.text = ""+info.ticketNum
        // Odds are ticketNum × 100 / total computed as a double; for example, 3 of 12 tickets
        // gives 25.0 before formatDecimal and the "%" suffix. With a total of zero or less, the
        // odds text is not set.
        if(totalTicketNum > 0){
            binding.tvOdds.text = StringUtils.formatDecimal(info.ticketNum.toDouble() * 100 / totalTicketNum) + "%"
        }
    }
}
