/*
 * Shows guard seats in two layouts, a top style and a linear style, registered under view types 1
 * and 2. bindMultiItem checks which binding class it received and fills avatar, name, remaining
 * time and background in the same way for both.
 */
package com.sky.marslive.component.adapter

import androidx.databinding.ViewDataBinding

import com.sky.fmstar.R
import com.sky.marslive.base.MultiItemAdapter
import com.sky.marslive.databinding.ItemGuardSeatLinearBinding
import com.sky.marslive.databinding.ItemGuardSeatTopBinding
import com.sky.marslive.model.GuardSeat

import app.util2.DateFormatUtils

class GuardSeatAdapter(data : List<GuardSeat>) : MultiItemAdapter<GuardSeat>(data) {
    init {
        registerLayout(1, R.layout.item_guard_seat_top)
        registerLayout(2, R.layout.item_guard_seat_linear)
    }
    override fun bindMultiItem(binding: ViewDataBinding, item: GuardSeat, pos: Int) {
        // A binding of any other class is left untouched. remainTimes always goes through
        // formatRemainingTime before display.
        if(binding is ItemGuardSeatTopBinding){
            binding.ivHead.setImage(item.smallpic)
            binding.tvNickName.setText(item.myName)
            binding.tvGuardNum.text = DateFormatUtils.formatRemainingTime(item.remainTimes)
            binding.ivGuardBg.setImage(item.imageURL)
        }else if(binding is ItemGuardSeatLinearBinding){
            binding.ivHead.setImage(item.smallpic)
            binding.tvNickName.setText(item.myName)
            binding.tvGuardNum.text = DateFormatUtils.formatRemainingTime(item.remainTimes)
            binding.ivGuardBg.setImage(item.imageURL)
        }
    }

}
