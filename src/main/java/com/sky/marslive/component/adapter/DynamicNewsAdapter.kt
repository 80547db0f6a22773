/*
 * Shows one item per ChatDetailInfo by parsing its extand JSON into ImMsgExtand and filling
 * avatar, nickname, message and a content preview from it, plus a formatted time from timeRubs.
 * The preview is either a picture or text, never both.
 */
package com.sky.marslive.component.adapter

import android.util.Log
import android.view.View

import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.databinding.ItemDynamicNiewsBinding
import com.sky.marslive.model.ImMsgExtand
import com.sky.marslive.model.prop.ChatDetailInfo

import app.util2.GsonUtils
import app.util2.TimeFormatUtils

class DynamicNewsAdapter(list: MutableList<ChatDetailInfo>?) :
    AppBaseAdapter<ChatDetailInfo, ItemDynamicNiewsBinding>(list, R.layout.item_dynamic_niews) {
    override fun bindItem(binding: ItemDynamicNiewsBinding, t: ChatDetailInfo, pos: Int) {
        binding.click = eventListener
        binding.position = pos
        Log.e("gg_yy", "onBindViewHolder:" + t.extand + ":" + t.id)
        // Every shown field except the time comes from this parsed object, not from ChatDetailInfo
        // itself.
        val imMsgExtand = GsonUtils.fromJson2(t.extand, ImMsgExtand::class.java)
        binding.ivHead.setImage(imMsgExtand.photo)
        binding.tvNickname.setText(imMsgExtand.nickName)
        binding.tvContent.setText(imMsgExtand.msg)
        // Both previews are hidden first, so only the branch below decides which appears. A null
        // or empty imgUrl falls back to the text content.
        binding.ivDynamicPic.visibility = View.GONE
        binding.tvDynamicContent.visibility = View.GONE
        if (imMsgExtand.imgUrl.isNullOrEmpty()) {
            binding.tvDynamicContent.visibility = View.VISIBLE
            binding.tvDynamicContent.text = imMsgExtand.content
        } else {
            binding.ivDynamicPic.visibility = View.VISIBLE
            binding.ivDynamicPic.setImage(imMsgExtand.imgUrl)
        }
        binding.tvTime.text = TimeFormatUtils.formatChatTime(t.timeRubs)
    }

}
