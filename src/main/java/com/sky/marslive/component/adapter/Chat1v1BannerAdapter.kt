/*
 * Renders one-to-one chat banner pages from TalkShow1v1Info and routes their clicks to a
 * ChatListener. bindData fills picture, online badge, name, star rating, intro and price, then
 * sets click handlers that capture the page's data. A tap on the head or picture reports the user
 * id, and a tap on the button reports a RoomAnchor built from that data. Until setListener is
 * called, taps do nothing.
 */
package com.sky.marslive.component.adapter

import androidx.databinding.DataBindingUtil
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.ItemChat1v1BannerBinding
import com.sky.marslive.model.RoomAnchor
import com.sky.marslive.model.TalkShow1v1Info
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import ext.ViewUtils
import app.util2.AppUtils

class Chat1v1BannerAdapter : BaseBannerAdapter<TalkShow1v1Info>() {

    private var listener: ChatListener? = null
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_chat_1v1_banner
    }

    override fun bindData(holder: BaseViewHolder, data: TalkShow1v1Info, position: Int, pageSize: Int) {
        data.let {
            val binding = DataBindingUtil.bind<ItemChat1v1BannerBinding>(holder.itemView)
            // albumUrl is used when it is non-null and non-empty; otherwise the photo also fills
            // the banner.
            if (it.albumUrl?.isNotEmpty() == true) {
                binding?.ivBanner?.setImage(it.albumUrl)
            } else {
                binding?.ivBanner?.setImage(it.photo)
            }
            // Only an onlineState of 1 counts as online, and every other value shows the offline
            // text.
            binding?.tvOnline?.isSelected = it.onlineState == 1
            binding?.tvOnline?.setText(if (it.onlineState == 1) R.string.online_on else R.string.online_off)
            binding?.ivHead?.setImage(it.photo)
            binding?.tvNickname?.text = it.myName
            // A score of 0 or below hides the star group instead of showing an empty rating.
            if (it.score > 0) {
                binding?.groupStar?.let { group -> ViewUtils.setVisible(group, true) }
                binding?.layoutEvaluateStar?.updateScore(it.score, false)
            } else {
                binding?.groupStar?.let { group -> ViewUtils.setVisible(group, false) }
            }
            if (AppUtils.isCharSequenceNotEmpty(it.introduce)) {
                binding?.tvCallTip?.text = it.introduce
            } else {
                binding?.tvCallTip?.text = BaseApp.getInstance().getString(R.string.chat_1v1_call_tip)
            }
            binding?.ivHead?.setOnClickListener {
                listener?.onUserSelected(data.useridx)
            }
            binding?.ivBanner?.setOnClickListener {
                listener?.onUserSelected(data.useridx)
            }
            binding?.layoutBtn?.setOnClickListener {
                // The RoomAnchor carries only the id, name and photo, and its other fields keep
                // their defaults.
                val anchor = RoomAnchor().apply {
                    userIdx = data.useridx
                    anchorName = data.myName
                    bigPic = data.photo
                }
                listener?.onAnchorSelected(anchor)
            }
            binding?.tvPrice?.text = BaseApp.getInstance().getString(R.string.chat_1v1_price_format, data.planetNum)
        }
    }

    fun setListener(listener: ChatListener) {
        this.listener = listener
    }

    interface ChatListener {
        fun onUserSelected(useridx: Long)
        fun onAnchorSelected(anchor: RoomAnchor)
    }
}
