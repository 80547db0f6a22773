/*
 * Binds the daily top-fan ranking rows: avatar, name, grade, sex icon and the formatted spend
 * amount from FansRankData. The medal image depends only on the adapter position, so the ranking
 * shown follows list order.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.http.network.FansRankData
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ItemRoomUserTopDayBinding
import app.util2.StringUtils

class RoomUserTopDayAdapter(userList: MutableList<FansRankData>) :
    AppBaseAdapter<FansRankData, ItemRoomUserTopDayBinding>(
        userList,
        R.layout.item_room_user_top_day
    ) {

    override fun bindItem(binding: ItemRoomUserTopDayBinding, item: FansRankData, position: Int) {

        binding.ivHead.setImage(item.smallpic)
        binding.tvUserName.text = item.myname

        binding.gradeLevelView.setGrade(item.level,item.grade)
        binding.ivSex.setImageResource(
            if (item.gender == 1) {
                R.drawable.boy
            } else {
                R.drawable.girl
            }
        )


        binding.tvConsume.text = BaseApp.getInstance2().getString(R.string.user_consume,StringUtils.formatCountOneDecimal(item.total))

        // Positions 0 to 2 get the top three medals; every other row sets resource 0, which clears
        // a medal left behind by a recycled top row.
        when(position){

            0 -> binding.ivTopNum.setImageResource(R.drawable.icon_user_top1)
            1 -> binding.ivTopNum.setImageResource(R.drawable.icon_user_top2)
            2 -> binding.ivTopNum.setImageResource(R.drawable.icon_user_top3)
            else -> binding.ivTopNum.setImageResource(0)
        }



    }
}
