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
     * Captured at construction, so a later change to the signed-in user's id or photo is not seen
     * by this adapter.
     */
    private val selfIdx = AppUser.get().idx
    private val selfPhoto: String = AppUser.get().photo

    /**
     * Sets the text and colour on both call labels. Only the label made visible by bindItem is
     * seen. The text is grey when voiceCallResult equals END's ordinal, and red otherwise.
     */
    private fun bindVoiceCall(binding: ChatDetailRoomAdapterBinding,info: ChatDetailInfo){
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
     * The order matters: time, type conversion, early return for tips, side selection,
     * hideAllViews, then one branch that only turns views VISIBLE.
     */
    override fun bindItem(holder: ChatDetailRoomAdapterBinding, chat: ChatDetailInfo, position: Int) {
        holder.click = eventListener
        holder.position = position
        //时间
        if (chat.tabTime == 1L) {
            holder.tvTime.visibility = View.VISIBLE
            holder.tvTime.text = TimeFormatUtils.formatChatTime(chat.timeRubs)
        } else {
            holder.tvTime.visibility = View.GONE
        }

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
            // Returning here skips hideAllViews, so both sides are hidden to keep stale bubble
            // content off screen.
            holder.tvMessageTip.visibility = View.VISIBLE
            holder.tvMessageTip.text = chat.content
            holder.rlLeft.visibility = View.GONE
            holder.rlRight.visibility = View.GONE
            return
        } else {
            holder.tvMessageTip.visibility = View.GONE
        }

        val showNavigation = chat.fromIdx == selfIdx
        holder.rlRight.visibility = if (showNavigation) View.VISIBLE else View.GONE
        holder.rlLeft.visibility = if (!showNavigation) View.VISIBLE else View.GONE

        //全部隐藏显示
        hideAllViews(holder)

        if (chat.fromIdx == selfIdx) { //我
            holder.sdRightHead.setImage(selfPhoto)

            if (contentType == MessageFragment.typeContact || contentType == MessageFragment.typeEight) {

                //文字信息
                holder.tvRightContent.visibility = View.VISIBLE
                holder.tvRightContent.text = chat.content

            } else if (contentType == MessageFragment.typeNewFriend) {
                //图片
                holder.ivRightPhoto.visibility = View.VISIBLE
                // Uses picUrl when present. Otherwise it uses content, adding the "x-oss-process"
                // size parameter only to "http" addresses. Empty or non-http content passes
                // through as is.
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
                holder.ivRightPhoto.setImage(source)

            } else if (contentType == MessageFragment.typeNinetySeven ||contentType == MessageFragment.typeNinetyEight){
                //语音通话
                holder.tvRightVoiceCall.visibility = View.VISIBLE
                bindVoiceCall(holder,chat)

            } else if (contentType == MessageFragment.typeGift) {
                //礼物
                holder.tvRightGiftContent.visibility = View.VISIBLE
                holder.ivRightGift.visibility = View.VISIBLE
                // Fallback unit when no box matches giftId. The left side falls back to an empty
                // unit instead.
                var unit = "個"
                var name = ""
                // getOrCreate must return non-null here, or !! throws a NullPointerException
                // during binding.
                val box = GiftManager.obtain(BaseApp.instance)!!.findBoxByGiftId(chat.giftId)
                if (box != null) {
                    unit = box.unit
                    name = box.name
                }
                // Fills chat_gift_content_user with giftNum, unit and name in that order.
                holder.tvRightGiftContent.text = BaseApp.instance.getString(R.string.chat_gift_content_user,chat.giftNum,unit,name)
                holder.ivRightGift.setImage(chat.giftImage)
            }
        } else {
            //他人
            holder.sdLeftHead.setImage(chat.fromUserInfo.photo)
            if (contentType == MessageFragment.typeContact
                || contentType == MessageFragment.typeEight) {
                //文字信息
                holder.tvLeftContent.visibility = View.VISIBLE
                holder.tvLeftContent.text = chat.content
            } else if (contentType == MessageFragment.typeNewFriend) {
                //图片
                holder.ivLeftPhoto.visibility = View.VISIBLE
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
                holder.ivLeftPhoto.setImage(source)

            }else if (contentType == MessageFragment.typeNinetySeven || contentType == MessageFragment.typeNinetyEight){
                //语音通话
                holder.tvLeftVoiceCall.visibility = View.VISIBLE
                bindVoiceCall(holder,chat)

            } else if (contentType == MessageFragment.typeGift) {
                //礼物
                holder.tvLeftGiftContent.visibility = View.VISIBLE
                holder.ivLeftGift.visibility = View.VISIBLE
                var unit = ""
                var name = ""
                // The same non-null precondition as the self side applies, because of !!.
                val box = GiftManager.obtain(BaseApp.instance)!!.findBoxByGiftId(chat.giftId)
                if (box != null) {
                    unit = box.unit
                    name = box.name
                }
                holder.tvLeftGiftContent.text = BaseApp.instance.getString(R.string.chat_gift_content_other, chat.giftNum, unit, name)
                holder.ivLeftGift.setImage(chat.giftImage)
            } else if (contentType == MessageFragment.typeImageLink) {
                //内容带image和链接
                if (AppUtils.isCharSequenceNotEmpty(chat.linkUrl)) {
                    holder.layoutLeftContentLink.visibility = View.VISIBLE
                }
                if (AppUtils.isCharSequenceNotEmpty(chat.content)) {
                    holder.tvLeftContentLink.text = chat.content
                } else {
                    holder.tvLeftContentLink.text = ""
                }
                if (AppUtils.isCharSequenceNotEmpty(chat.picUrl)) {
                    holder.ivLeftContentImage.visibility = View.VISIBLE
                    holder.ivLeftContentImage.setImage(chat.picUrl)
                }
            }
        }
    }

    /**
     * Every view a branch can make VISIBLE is reset here. A new bubble view needs a matching line.
     */
    private fun hideAllViews(holder: ChatDetailRoomAdapterBinding) {
        holder.tvLeftContent.visibility = View.GONE
        holder.tvRightContent.visibility = View.GONE
        holder.tvLeftVoiceCall.visibility = View.GONE
        holder.tvRightVoiceCall.visibility = View.GONE
        holder.ivLeftGift.visibility = View.GONE
        holder.ivRightGift.visibility = View.GONE
        holder.tvLeftGiftContent.visibility = View.GONE
        holder.tvRightGiftContent.visibility = View.GONE
        holder.ivLeftPhoto.visibility = View.GONE
        holder.ivRightPhoto.visibility = View.GONE
        holder.layoutLeftContentLink.visibility = View.GONE
        holder.ivLeftContentImage.visibility = View.GONE
    }
}
