/*
 * Lists users who praised something, each with avatar, nickname and the praise time.
 */
package com.sky.marslive.component.adapter

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemPraiseUsersBinding
import com.sky.marslive.model.PraiseInfo
import app.util2.TimeFormatUtils

class PraiseUsersAdapter(list: MutableList<PraiseInfo>?) :
    AppBaseAdapter<PraiseInfo, ItemPraiseUsersBinding>(list, R.layout.item_praise_users) {

    override fun bindItem(
        binding: ItemPraiseUsersBinding,
        info: PraiseInfo,
        position: Int
    ) {
        binding.ivHead.setImage(info.user.smallPic)
        binding.tvNickname.text = info.user.myName

        // praiseTime is shown as a relative time string rather than a raw timestamp.
        binding.tvTime.text = TimeFormatUtils.formatRelativeTime(info.praiseTime)
    }
}
