/*
 * Binds one PK record row: both anchors' pictures and names, the record date, and the crown and
 * result icons chosen from the winner. The left crown and victory icon go to the current user only
 * when winUseridx equals their idx.
 */
package com.sky.marslive.component.pk

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemPkRecordBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.pk.PkRecordInfo
import ext.setVisible

/**
 * PK记录列表适配器
 */
class PkRecordAdapter(data: MutableList<PkRecordInfo>) : AppBaseAdapter<PkRecordInfo, ItemPkRecordBinding>(data, R.layout.item_pk_record) {

    override fun bindItem(binding: ItemPkRecordBinding, info: PkRecordInfo, position: Int) {
        binding.setPosition(position)
        binding.setClick(eventListener)
        binding.ivLeftAnchor.setImage(info.fromPic)
        binding.tvLeftAnchorName.setText(info.fromName)
        binding.tvTime.setText(info.createDate)
        binding.ivRightAnchor.setImage(info.topic)
        binding.tvRightAnchorName.setText(info.toName)

        // A draw needs both winUseridx and leaveIdx to be 0; both crowns are hidden and both sides
        // get the flat icon.
        if (info.winUseridx == 0L && info.leaveIdx == 0L) { // 平局
            binding.ivWinHatLeft.setVisible(false)
            binding.ivWinHatRight.setVisible(false)
            binding.ivWinResultLeft.setImageResource(R.drawable.icon_pk_record_flat)
            binding.ivWinResultRight.setImageResource(R.drawable.icon_pk_record_flat)
        } else {
            if (info.winUseridx == AppUser.get().idx) { // 自己获胜
                binding.ivWinHatLeft.setVisible(true)
                binding.ivWinHatRight.setVisible(false)
                binding.ivWinResultLeft.setImageResource(R.drawable.icon_pk_record_victory)
                binding.ivWinResultRight.setImageResource(R.drawable.icon_pk_record_fail)
            } else { // 对面获胜
                binding.ivWinHatLeft.setVisible(false)
                binding.ivWinHatRight.setVisible(true)
                binding.ivWinResultLeft.setImageResource(R.drawable.icon_pk_record_fail)
                binding.ivWinResultRight.setImageResource(R.drawable.icon_pk_record_victory)
            }
        }
    }
}
