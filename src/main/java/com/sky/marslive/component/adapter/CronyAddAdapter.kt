/*
 * Binds one row per CronyAddInfo, picking whose avatar and name to show by comparing the logged-in
 * user's idx with fromUserIdx, then setting buttons and texts from status. Each bind first hides
 * every action view and resets the state button's colours, so each status branch turns on only
 * what it needs from the same baseline.
 */
package com.sky.marslive.component.adapter

import androidx.core.content.ContextCompat

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ItemCronyAddBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.prop.CronyAddInfo

import ext.ViewUtils

class CronyAddAdapter(data: List<CronyAddInfo>) : AppBaseAdapter<CronyAddInfo, ItemCronyAddBinding>(
    data, R.layout.item_crony_add
) {
    override fun bindItem(binding: ItemCronyAddBinding, t: CronyAddInfo, position: Int) {
        // Stores the row index and eventListener in the binding variables the layout reads.
        binding.position = position
        binding.click = eventListener
        val userIdx = AppUser.get().idx
        // A request the current user did not send shows the sender; one the user sent shows the
        // target, e.g. user 7 viewing a row with fromUserIdx 7 sees toHead and toName.
        if (userIdx != t.fromUserIdx) {
            binding.ivPhoto.setImage(t.fromHead)
            binding.tvTitle.text = t.fromName
            binding.tvContent.setText(R.string.good_friend_request_add)
        } else {
            binding.ivPhoto.setImage(t.toHead)
            binding.tvTitle.text = t.toName
            binding.tvContent.setText(R.string.waiting_crony_response)
        }

        //初始化所有状态
        ViewUtils.setVisible(binding.tvBtnAgree, false)
        ViewUtils.setVisible(binding.tvBtnRefuse, false)
        ViewUtils.setVisible(binding.tvBtnState, false)
        ViewUtils.setVisible(binding.ivArrowSelfTag, false)
        binding.tvBtnState.setTextColor(ContextCompat.getColor(BaseApp.getInstance2(), R.color.grey_33))
        binding.tvBtnState.setBackgroundResource(R.drawable.shape_btn_refuse)
        // Status 0 offers agree and refuse only to the receiving side, and 1 and 2 show the state
        // button plus ivArrowSelfTag when the current user sent it. Any other value leaves all
        // four views hidden.
        when (t.status) {
            0 -> {
                if (AppUser.get().idx != t.fromUserIdx) {
                    ViewUtils.setVisible(binding.tvBtnAgree, true)
                    ViewUtils.setVisible(binding.tvBtnRefuse, true)
                }
            }
            1 -> {
                ViewUtils.setVisible(binding.tvBtnState, true)
                binding.tvBtnState.setText(R.string.added)
                binding.tvBtnState.setTextColor(ContextCompat.getColor(BaseApp.getInstance2(), R.color.white))
                binding.tvBtnState.setBackgroundResource(R.drawable.shape_btn_agree)
                if (AppUser.get().idx == t.fromUserIdx) {
                    ViewUtils.setVisible(binding.ivArrowSelfTag, true)
                }
                binding.tvContent.setText(R.string.good_friend_request_success)
            }
            2 -> {
                ViewUtils.setVisible(binding.tvBtnState, true)
                binding.tvBtnState.setText(R.string.refused)
                if (AppUser.get().idx == t.fromUserIdx) {
                    ViewUtils.setVisible(binding.ivArrowSelfTag, true)
                    // For the sender, a refusal overrides the refused label set just above and
                    // replaces the content text.
                    binding.tvBtnState.setText(R.string.from_user_refused)
                    binding.tvContent.setText(R.string.good_friend_request_refused)
                }
            }
        }

    }
}
