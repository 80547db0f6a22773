/*
 * Binds anchor cards for a one-to-one call list, each with cover, name, optional year label,
 * gender icon, star level, voice preview and online badge. bindItem fills each row from one
 * RoomAnchor and hides optional parts when their source string is empty. It then hands the state
 * code to bindOnlineState, which sets the badge text, left icon and background together.
 */
package com.sky.marslive.component.adapter

import android.widget.TextView
import com.app.frame.adapter.AppBaseAdapter
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.databinding.Anchor1v1AdapterBinding
import com.sky.marslive.model.HomeTabItem
import com.sky.marslive.model.RoomAnchor
import ext.ViewUtils
import app.util2.AppUtils
import voice.VoiceUtils

class Anchor1v1Adapter(roomAnchors: List<RoomAnchor>) : AppBaseAdapter<RoomAnchor, Anchor1v1AdapterBinding>(roomAnchors, R.layout.anchor_1v1_adapter) {

    private var homeTab: HomeTabItem? = null

    override fun bindItem(binding: Anchor1v1AdapterBinding, item: RoomAnchor, position: Int) {
        binding.apply {
            this.position = position
            // The row position and the adapter's eventListener go into the binding variables that
            // the item layout reads.
            this.click = eventListener
            sdAnchorCover.setImage(item.bigPic)
            tvNickname.text = item.anchorName
            // Each branch sets visibility explicitly, so the result never depends on what the view
            // showed before.
            if (AppUtils.isCharSequenceNotEmpty(item.yearLabel)) {
                tvYear.text = item.yearLabel
                ViewUtils.setVisible(tvYear, true)
            } else {
                ViewUtils.setVisible(tvYear, false)
            }
            // A gender of 1 picks the boy icon; every other value, including 0, picks the girl
            // icon.
            ivGener.setImageResource(if (item.gender == 1) R.drawable.icon_call_list_boy else R.drawable.icon_call_list_girl)
            // isHi decides which of the two call views is visible, and exactly one of them shows.
            if (item.isHi) {
                ViewUtils.setVisible(tvCallSend, false)
                ViewUtils.setVisible(tvCallSendTheme, true)
            } else {
                ViewUtils.setVisible(tvCallSend, true)
                ViewUtils.setVisible(tvCallSendTheme, false)
            }
            tvStarLevel.text = item.starLevel.toString()
            // The voice ripple shows only when voiceUrl is non-empty, and the same test guards the
            // parsing below.
            ViewUtils.setVisible(layoutVoiceRipple, AppUtils.isCharSequenceNotEmpty(item.voiceUrl))
            // The voice URL carries its own parameters. The "second" value becomes the duration
            // label, e.g. "15" shows as "15S". Without that parameter the label text is
            // cleared.
            if (AppUtils.isCharSequenceNotEmpty(item.voiceUrl)) {
                val params = VoiceUtils.parse(item.voiceUrl)
                tvVoiceTime.text = ""
                params.getParam("second")?.let {
                    tvVoiceTime.text = it + "S"
                }
            }
            bindOnlineState(tvOnlineState, item.myState)
        }


    }

    /**
     * Maps the state code to a matching string, icon and background: 0 offline, 1 online, 2
     * active, 4 talking, 5 no-disturb. Any other code, such as 3, matches no branch and leaves the
     * view as it was.
     */
    private fun bindOnlineState(view: TextView, state: Int) {
        when (state) {
            0 -> {
                view.text = BaseApp.getInstance().getString(R.string.online_off)
                // The icon sits on the left at its own size, and 0 in the other three slots means
                // no drawable there.
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_1v1_tag_offline, 0, 0, 0)
                view.setBackgroundResource(R.drawable.icon_1v1_state_offline_bg)
            }
            1 -> {
                view.text = BaseApp.getInstance().getString(R.string.online_on)
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_1v1_tag_online, 0, 0, 0)
                view.setBackgroundResource(R.drawable.icon_1v1_state_online_bg)
            }
            2 -> {
                view.text = BaseApp.getInstance().getString(R.string.online_active)
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_1v1_tag_active, 0, 0, 0)
                view.setBackgroundResource(R.drawable.icon_1v1_state_active_bg)
            }
            4 -> {
                view.text = BaseApp.getInstance().getString(R.string.online_talk)
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_1v1_tag_talking, 0, 0, 0)
                view.setBackgroundResource(R.drawable.icon_1v1_talking_bg)
            }
            5 -> {
                view.text = BaseApp.getInstance().getString(R.string.online_distrub)
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_1v1_tag_nodisturb, 0, 0, 0)
                view.setBackgroundResource(R.drawable.icon_1v1_state_nodisturb_bg)
            }
        }
    }

    fun setHomeTab(homeTab: HomeTabItem?) {
        this.homeTab = homeTab
    }
}
