/*
 * Binds a selectable guard row: avatar, name, a rank icon, and a selected state on both name and
 * checkbox taken from isChecked.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemGuardUserSelectBinding
import com.sky.marslive.model.GuardSeat

class GuardUserSelectAdapter(list: List<GuardSeat>?) :
    AppBaseAdapter<GuardSeat, ItemGuardUserSelectBinding>(list, R.layout.item_guard_user_select) {
    override fun bindItem(bind: ItemGuardUserSelectBinding, info: GuardSeat, pos: Int) {
        bind.ivHead.setImage(info.smallpic)
        bind.tvName.setText(info.myName)
        bind.ivGuardIcon.setImageResource(
            when(info.guardRank){
                1->R.drawable.icon_guard_silver_small
                5->R.drawable.icon_guard_diamond_small
                30->R.drawable.icon_guard_gold_small
                else->0
            }
        )
        bind.tvName.isSelected = info.isChecked
        bind.ivGuardUserCheckbox.isSelected= info.isChecked
    }

}
