/*
 * Binds one message row of the room chat layout with the same flow as the private chat adapter.
 * bindItem sets the time header, maps typeContact messages that carry a link or picture to
 * typeImageLink, shows tips and returns early, and picks the right or left side by comparing
 * fromIdx with selfIdx. It clears every content view with hideAllViews and then shows only the
 * view for the message type. On this side typeImageLink is checked last and only for messages from
 * others. The self side tests voice calls before gifts.
 */
package com.sky.marslive.component.adapter

import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import app.gift.mount.GiftManager
import app.util2.AppUtils
import app.util2.TimeFormatUtils
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.fragment.MessageFragment
import com.sky.marslive.component.voice.BaseCallFragment
import com.sky.marslive.databinding.ChatDetailRoomAdapterBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.prop.ChatDetailInfo

/**
 * 聊天详情的 适配器
 */

class ChatDetailRoomAdapter(list: MutableList<ChatDetailInfo>?, layoutId: Int) :
    AppBaseAdapter<ChatDetailInfo, ChatDetailRoomAdapterBinding>(list, layoutId) {

    /**
     * These values are captured from AppUser when the adapter is constructed and never refreshed,
     * because they are vals.
     */
    private val selfIdx = AppUser.get().idx
    private val selfPhoto: String = AppUser.get().photo

    private fun bindVoiceCall(binding: ChatDetailRoomAdapterBinding,info: ChatDetailInfo){
        // The default red applies to every voice call result except the one whose ordinal equals
        // CallState.END, which is shown in grey_33. Both labels get the same text and colour, and
        // only the visible side matters.
        var txtColor = ContextCompat.getColor(BaseApp.instance,R.color.color_E80000)
        if (BaseCallFragment.CallState.END.ordinal == info.voiceCallResult){
            txtColor = ContextCompat.getColor(BaseApp.instance,R.color.grey_33)
        }
        binding.tvLeftVoiceCall.text = info.content
        binding.tvRightVoiceCall.text = info.content
        binding.tvLeftVoiceCall.setTextColor(txtColor)
        binding.tvRightVoiceCall.setTextColor(txtColor)
    }

    /**
     * The listener and position go onto the binding so that the layout's click expressions can
     * pass the row index back.
     */
    override fun bindItem(binding: ChatDetailRoomAdapterBinding, chat: ChatDetailInfo, position: Int) {
        binding.click = eventListener
        binding.position = position
        //时间
        if (chat.tabTime == 1L) {
            // The header shows only when tabTime is exactly 1. Any other value hides it, which
            // also clears a header left over from a recycled row.
            binding.tvTime.visibility = View.VISIBLE
            binding.tvTime.text = TimeFormatUtils.formatChatTime(chat.timeRubs)
        } else {
            binding.tvTime.visibility = View.GONE
        }

        // The conversion below works on this local variable, so chat.contentType is never
        // modified.
        var contentType = chat.contentType
        //转换为聊天消息类型
        if (contentType == MessageFragment.typeContact
                && (AppUtils.isCharSequenceNotEmpty(chat.linkUrl) || AppUtils.isCharSequenceNotEmpty(chat.picUrl))) {
            // typeContact with a link or picture is rendered through the typeImageLink branch, which
            // is handled only for messages from others.
            contentType = MessageFragment.typeImageLink
        }

        //消息提示
        if (contentType == MessageFragment.typeTip) {
            // A tip hides both side blocks and returns before hideAllViews, so the side content
            // views are not reset for tip rows.
            binding.tvMessageTip.visibility = View.VISIBLE
            binding.tvMessageTip.text = chat.content
            binding.rlLeft.visibility = View.GONE
            binding.rlRight.visibility = View.GONE
            return
        } else {
            binding.tvMessageTip.visibility = View.GONE
        }

        val fromSelf = chat.fromIdx == selfIdx
        // Exactly one side block is visible for every non-tip row.
        binding.rlRight.visibility = if (fromSelf) View.VISIBLE else View.GONE
        binding.rlLeft.visibility = if (!fromSelf) View.VISIBLE else View.GONE

        //全部隐藏显示
        hideAllViews(binding)

        // The check uses the same comparison as fromSelf. A self message converted to
        // typeImageLink matches no branch below and shows only the avatar.
        if (chat.fromIdx == selfIdx) { //我
            binding.sdRightHead.setImage(selfPhoto)

            // Both typeContact and typeEight render as plain text.
            if (contentType == MessageFragment.typeContact || contentType == MessageFragment.typeEight) {

                //文字信息
                binding.tvRightContent.visibility = View.VISIBLE
                binding.tvRightContent.text = chat.content

            } else if (contentType == MessageFragment.typeNewFriend) {
                //图片
                binding.ivRightPhoto.visibility = View.VISIBLE
                // picUrl wins when present. Otherwise content is used, and an http-prefixed
                // content gets x-oss-process=style/250 added through Uri.Builder, which keeps
                // existing query parameters. Non-http content, including null or empty, is handed
                // to setImage unchanged.
                val source =
                    if (chat.picUrl.isNullOrEmpty())
                        if (chat.content.isNullOrEmpty() || !chat.content.startsWith("http"))
                            chat.content
                        else Uri.parse(chat.content).buildUpon()
                            .appendQueryParameter("x-oss-process", "style/250").build().toString()
                    else {
                        Uri.parse(chat.picUrl).buildUpon()
                            .appendQueryParameter("x-oss-process", "style/250").build().toString()
                    }
                binding.ivRightPhoto.setImage(source)

            } else if (contentType == MessageFragment.typeNinetySeven ||contentType == MessageFragment.typeNinetyEight){
                //语音通话
                binding.tvRightVoiceCall.visibility = View.VISIBLE
                // Only the right label was made visible above, and bindVoiceCall fills both
                // labels.
                bindVoiceCall(binding,chat)

            } else if (contentType == MessageFragment.typeGift) {
                //礼物
                binding.tvRightGiftContent.visibility = View.VISIBLE
                binding.ivRightGift.visibility = View.VISIBLE
                // On this adapter the self side defaults the unit to "個" and the other side
                // defaults it to an empty string. This is the reverse of the private chat adapter.
                var unit = "個"
                var name = ""
                val box = GiftManager.obtain(BaseApp.instance)!!.findBoxByGiftId(chat.giftId)
                if (box != null) {
                    unit = box.unit
                    name = box.name
                }
                // The three format arguments are gift count, unit and name, in that order. With no
                // matching box the name is empty.
                binding.tvRightGiftContent.text = BaseApp.instance.getString(R.string.chat_gift_content_user,chat.giftNum,unit,name)
                binding.ivRightGift.setImage(chat.giftImage)
            }
        } else {
            //他人
            binding.sdLeftHead.setImage(chat.fromUserInfo.photo)
            // typeContact and typeEight share the plain text view.
            if (contentType == MessageFragment.typeContact
                || contentType == MessageFragment.typeEight) {
                //文字信息
                binding.tvLeftContent.visibility = View.VISIBLE
                binding.tvLeftContent.text = chat.content
            } else if (contentType == MessageFragment.typeNewFriend) {
                //图片
                binding.ivLeftPhoto.visibility = View.VISIBLE
                val source =
                    if (chat.picUrl.isNullOrEmpty())
                        if (chat.content.isNullOrEmpty() || !chat.content.startsWith("http"))
                            chat.content
                        else Uri.parse(chat.content).buildUpon()
                            .appendQueryParameter("x-oss-process", "style/250").build().toString()
                    else {
                        Uri.parse(chat.picUrl).buildUpon()
                            .appendQueryParameter("x-oss-process", "style/250").build().toString()
                    }
                // The image source follows the same rules as the self side: picUrl first, then
                // http content with the style query added, then raw content.
                binding.ivLeftPhoto.setImage(source)

            }else if (contentType == MessageFragment.typeNinetySeven || contentType == MessageFragment.typeNinetyEight){
                //语音通话
                binding.tvLeftVoiceCall.visibility = View.VISIBLE
                bindVoiceCall(binding,chat)

            } else if (contentType == MessageFragment.typeGift) {
                //礼物
                binding.tvLeftGiftContent.visibility = View.VISIBLE
                binding.ivLeftGift.visibility = View.VISIBLE
                var unit = ""
                var name = ""
                // The unit and name stay empty strings when findBoxByGiftId returns null.
                val box = GiftManager.obtain(BaseApp.instance)!!.findBoxByGiftId(chat.giftId)
                if (box != null) {
                    unit = box.unit
                    name = box.name
                }
                binding.tvLeftGiftContent.text = BaseApp.instance.getString(R.string.chat_gift_content_other, chat.giftNum, unit, name)
                binding.ivLeftGift.setImage(chat.giftImage)
            } else if (contentType == MessageFragment.typeImageLink) {
                //内容带image和链接
                if (AppUtils.isCharSequenceNotEmpty(chat.linkUrl)) {
                    binding.layoutLeftContentLink.visibility = View.VISIBLE
                }
                if (AppUtils.isCharSequenceNotEmpty(chat.content)) {
                    binding.tvLeftContentLink.text = chat.content
                } else {
                    binding.tvLeftContentLink.text = ""
                }
                if (AppUtils.isCharSequenceNotEmpty(chat.picUrl)) {
                    binding.ivLeftContentImage.visibility = View.VISIBLE
                    binding.ivLeftContentImage.setImage(chat.picUrl)
                }
            }
        }
    }

    /**
     * This resets the twelve content views that the type branches can show. Any new content view
     * must be added here, or a recycled row may keep showing it.
     */
    private fun hideAllViews(binding: ChatDetailRoomAdapterBinding) {
        binding.tvLeftContent.visibility = View.GONE
        binding.tvRightContent.visibility = View.GONE
        binding.tvLeftVoiceCall.visibility = View.GONE
        binding.tvRightVoiceCall.visibility = View.GONE
        binding.ivLeftGift.visibility = View.GONE
        binding.ivRightGift.visibility = View.GONE
        binding.tvLeftGiftContent.visibility = View.GONE
        binding.tvRightGiftContent.visibility = View.GONE
        binding.ivLeftPhoto.visibility = View.GONE
        binding.ivRightPhoto.visibility = View.GONE
        binding.layoutLeftContentLink.visibility = View.GONE
        binding.ivLeftContentImage.visibility = View.GONE
    }
}
