/*
 * Binds one chat message row, which holds a time header, a centred tip, a right block for messages
 * sent by the current user and a left block for messages from others. bindItem first sets the time
 * header, then maps typeContact messages that carry a picture or link to typeImageLink, and
 * returns early for tips. Otherwise it picks the side by comparing fromIdx with selfIdx. It hides
 * every content view through hideAllViews and makes visible only the view that matches the message
 * type. Voice call rows are filled by bindVoiceCall, and gift rows look up the unit and name from
 * GiftManager.
 */
package com.sky.marslive.component.adapter

import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import app.gift.mount.GiftManager
import app.util2.TimeFormatUtils
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.fragment.MessageFragment
import com.sky.marslive.component.voice.BaseCallFragment
import com.sky.marslive.databinding.ChatDetailAdapterBinding
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.prop.ChatDetailInfo
import ext.ViewUtils

/**
 * IM消息 适配器
 */

class ChatDetailAdapter(list: MutableList<ChatDetailInfo>?, layoutId: Int)
    : AppBaseAdapter<ChatDetailInfo, ChatDetailAdapterBinding>(list, layoutId) {

    /**
     * Both values are read from AppUser once, when the adapter is built, and are stored in vals. A
     * different logged-in user only shows up in a new adapter.
     */
    private val selfIdx = AppUser.get().idx
    private val selfPhoto: String = AppUser.get().photo

    private fun bindVoiceCall(binding: ChatDetailAdapterBinding,info: ChatDetailInfo){
        // Red is the default for every call result except END, which switches to grey_33. Text and
        // colour are written to both the left and right labels, and the side chosen in bindItem
        // decides which one is visible.
        var txtColor = ContextCompat.getColor(BaseApp.instance,R.color.color_E80000)
        //通话结束时，设置文字颜色为黑色
        if (info.voiceCallResult== BaseCallFragment.CallState.END.ordinal){
            txtColor = ContextCompat.getColor(BaseApp.instance,R.color.grey_33)
        }
        binding.tvLeftVoiceCall.text = info.content
        binding.tvRightVoiceCall.text = info.content
        binding.tvLeftVoiceCall.setTextColor(txtColor)
        binding.tvRightVoiceCall.setTextColor(txtColor)
    }

    /**
     * The click listener and the position are put on the binding first, so that the layout's click
     * handlers can report which row was tapped.
     */
    override fun bindItem(binding: ChatDetailAdapterBinding, chat: ChatDetailInfo, position: Int) {
        binding.click = eventListener
        binding.position = position

        //时间
        if (chat.tabTime == 1L) {
            // The header is shown only when tabTime is exactly 1. A value of 0 or any other value
            // takes the GONE branch, so a recycled row never keeps an old time.
            binding.tvTime.visibility = View.VISIBLE
            binding.tvTime.text = TimeFormatUtils.formatChatTime(chat.timeRubs)
        } else {
            binding.tvTime.visibility = View.GONE
        }

        // This is a local copy, so the typeImageLink conversion below never changes the stored
        // message.
        var contentType = chat.contentType
        //转换为聊天消息类型
        if (contentType == MessageFragment.typeContact &&
                (!chat.picUrl.isNullOrEmpty() || !chat.linkUrl.isNullOrEmpty())) {
            // A typeContact message that carries a picture or a link is drawn as typeImageLink. That
            // branch exists only on the other user's side, so such a message from self shows just
            // the avatar.
            contentType = MessageFragment.typeImageLink
        }

        //消息提示
        if (contentType == MessageFragment.typeTip) {
            // Tip rows hide both side blocks and return before the side selection and hideAllViews
            // run.
            binding.tvMessageTip.visibility = View.VISIBLE
            binding.tvMessageTip.text = chat.content
            binding.rlLeft.visibility = View.GONE
            binding.rlRight.visibility = View.GONE
            return
        } else {
            binding.tvMessageTip.visibility = View.GONE
        }

        //显示隐藏
        val fromSelf = chat.fromIdx == selfIdx
        // Exactly one of the two side blocks is visible for any non-tip row.
        binding.rlRight.visibility = if (fromSelf) View.VISIBLE else View.GONE
        binding.rlLeft.visibility = if (!fromSelf) View.VISIBLE else View.GONE
        // This must run before the type branches. Each branch only turns its own view VISIBLE, so
        // without this a recycled row would still show, for example, a photo from an earlier
        // message. A type that no branch matches is left showing only the avatar.
        hideAllViews(binding)
        if (chat.fromIdx == selfIdx) {
            //我
            binding.sdRightHead.setImage(selfPhoto)
            // typeContact and typeEight are both drawn as plain text.
            if (contentType == MessageFragment.typeContact || contentType == MessageFragment.typeEight) {
                //文字信息
                binding.tvRightContent.visibility = View.VISIBLE
                binding.tvRightContent.text = chat.content
            } else if (contentType == MessageFragment.typeNewFriend) {
                //图片
                binding.ivRightPhoto.visibility = View.VISIBLE
                val source = if (chat.picUrl.isNullOrEmpty()) {
                    if (chat.content.isNullOrEmpty() || !chat.content.startsWith("http"))
                        chat.content else Uri.parse(chat.content).buildUpon()
                            .appendQueryParameter("x-oss-process", "style/250").build().toString()
                } else Uri.parse(chat.picUrl).buildUpon()
                        .appendQueryParameter("x-oss-process", "style/250").build().toString()
                binding.ivRightPhoto.setImage(source)
            } else if (contentType == MessageFragment.typeGift) {
                //礼物
                binding.ivRightGift.visibility = View.VISIBLE
                binding.ivRightGift.setImage(chat.giftImage)
                binding.tvRightGiftContent.visibility = View.VISIBLE
                var unit = ""
                var name = ""
                // If obtain returns null or the gift id has no box, unit and name stay empty
                // strings. This self side starts the unit at an empty string, while the other side
                // starts it at "個".
                val box = GiftManager.obtain(BaseApp.instance)?.findBoxByGiftId(chat.giftId)
                if (box != null) {
                    unit = box.unit
                    name = box.name
                }
                // The string resource receives three format arguments in this order: gift count,
                // unit and name.
                binding.tvRightGiftContent.text = BaseApp.instance.getString(R.string.chat_gift_content_user,chat.giftNum,unit,name)
            } else if (contentType == MessageFragment.typeNinetySeven || contentType == MessageFragment.typeNinetyEight){
                //语音通话
                ViewUtils.setVisible(binding.tvRightVoiceCall,true)
                bindVoiceCall(binding,chat)
            }
        } else {
            //他人
            var userInfo= chat.fromUserInfo
            if (userInfo != null) {
                binding.sdLeftHead.setImage(userInfo.photo)
            }
            // The link layout appears only when linkUrl is set. The text is always rewritten, to
            // an empty string when there is no content, so a recycled row never shows stale link
            // text. The image appears only when picUrl is set.
            if (contentType == MessageFragment.typeImageLink) {
                //内容带image和链接
                if (!(chat.linkUrl).isNullOrEmpty()) {
                    binding.layoutLeftContentLink.visibility = View.VISIBLE
                }
                if (!(chat.content).isNullOrEmpty()) {
                    binding.tvLeftContentLink.text = chat.content
                } else {
                    binding.tvLeftContentLink.text = ""
                }
                if (!(chat.picUrl).isNullOrEmpty()) {
                    binding.ivLeftContentImage.visibility = View.VISIBLE
                    binding.ivLeftContentImage.setImage(chat.picUrl)
                }
            } else if (contentType == MessageFragment.typeContact || contentType == MessageFragment.typeEight) {
                //文字信息
                binding.tvLeftContent.visibility = View.VISIBLE
                binding.tvLeftContent.text = chat.content
            } else if (contentType == MessageFragment.typeNewFriend) {
                //图片
                binding.ivLeftPhoto.visibility = View.VISIBLE
                val source = if (chat.picUrl.isNullOrEmpty()) {
                    if (chat.content.isNullOrEmpty() || !chat.content.startsWith("http"))
                        chat.content else Uri.parse(chat.content).buildUpon()
                            .appendQueryParameter("x-oss-process", "style/250").build().toString()
                } else Uri.parse(chat.picUrl).buildUpon()
                        .appendQueryParameter("x-oss-process", "style/250").build().toString()
                binding.ivLeftPhoto.setImage(source)
            } else if (contentType == MessageFragment.typeGift) {
                //礼物
                binding.ivLeftGift.visibility = View.VISIBLE
                binding.ivLeftGift.setImage(chat.giftImage)
                binding.tvLeftGiftContent.visibility = View.VISIBLE
                // The other user's gift line falls back to the unit "個" when no box is found for
                // the gift id.
                var unit = "個"
                var name = ""
                val box = GiftManager.obtain(BaseApp.instance)?.findBoxByGiftId(chat.giftId)
                if (box != null) {
                    unit = box.unit
                    name = box.name
                }
                binding.tvLeftGiftContent.text = BaseApp.instance.getString(
                    R.string.chat_gift_content_other,
                    chat.giftNum,
                    unit,
                    name
                )
            } else if (contentType == MessageFragment.typeNinetySeven || contentType == MessageFragment.typeNinetyEight){
                //语音通话
                ViewUtils.setVisible(binding.tvLeftVoiceCall,true)
                bindVoiceCall(binding,chat)
            }
        }
    }

    /**
     * These twelve content views are the full set that the type branches can turn visible. tvTime,
     * tvMessageTip and the two side blocks are set directly in bindItem, so any new content view
     * must be added here.
     */
    private fun hideAllViews(binding: ChatDetailAdapterBinding) {
        binding.ivLeftPhoto.visibility = View.GONE
        binding.tvLeftGiftContent.visibility = View.GONE
        binding.ivRightPhoto.visibility = View.GONE
        binding.tvRightGiftContent.visibility = View.GONE
        binding.ivLeftGift.visibility = View.GONE
        binding.ivRightGift.visibility = View.GONE
        binding.tvRightContent.visibility = View.GONE
        binding.tvLeftContent.visibility = View.GONE
        binding.tvRightVoiceCall.visibility = View.GONE
        binding.tvLeftVoiceCall.visibility = View.GONE
        binding.layoutLeftContentLink.visibility = View.GONE
        binding.ivLeftContentImage.visibility = View.GONE
    }
}
