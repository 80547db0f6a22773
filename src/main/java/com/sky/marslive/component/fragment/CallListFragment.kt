/*
 * Shows a list of anchors for one-to-one calls, where each row can play a voice sample, send a
 * greeting or open the anchor's profile. renderRoomAnchors builds the adapter on the first data
 * and registers this fragment as both its item click and event listener, so row taps and button
 * taps both come back here. Voice playback is tracked through selectedView, the last row that
 * started playing, and every reset goes through resetPlayingRipple, which releases the shared
 * AudioPlayer. Pausing the fragment or refreshing the list also releases the player.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiClient
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.ChatDetailActivity
import com.sky.marslive.component.activity.UserDetailActivity
import com.sky.marslive.component.adapter.Anchor1v1Adapter
import com.sky.marslive.component.view.AppCommonImage
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.RoomAnchor
import listener.ItemClickListener
import app.util2.AudioPlayer
import app.util2.ClickThrottle

class CallListFragment : AnchorListFragment(), ItemClickListener {
	private var adapter: Anchor1v1Adapter? = null
	private var selectedView: View? = null

	/**
	 * Whole-row tap opens the anchor's profile; rapid repeat taps are dropped, and userIdx is
	 * narrowed to Int for the intent.
	 */
	override fun onItemClick(parent: ViewGroup, view: View, roomAnchor: RoomAnchor, position: Int) {
		if (ClickThrottle.isRapidClick()) return

		startActivity(UserDetailActivity.buildIntent(activity, roomAnchor.userIdx.toInt()))
	}

	override fun onPause() {
		super.onPause()
		// Only the last started row is reset, so its audio and animation do not keep running while
		// the fragment is paused.
		selectedView?.let { resetPlayingRipple(it) }
	}

	/**
	 * Releases the player and puts the row back to its idle icons; it leaves selectedView pointing
	 * at this row.
	 */
	private fun resetPlayingRipple(itemView: View) {
		val image = itemView.findViewById<ImageView>(R.id.iv_play)
		val ripple = itemView.findViewById<AppCommonImage>(R.id.iv_voice_ripple)
		AudioPlayer.release()
		ripple.stopWebpAnim()
		ripple.setImageResource(R.drawable.icon_audio_static)
		image.setImageResource(R.drawable.icon_1v1_play)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		mBinding.recyclerView.setBackgroundColor(
			ContextCompat.getColor(BaseApp.instance, R.color.color_F6F7FB)
		)
	}

	/**
	 * Receives taps on views inside a row, told apart by view id, with position indexing the list.
	 */
	override fun onItemClick(view: View, position: Int) {
		when (view.id) {
			R.id.layout_voice_ripple -> {
				val image = view.findViewById<ImageView>(R.id.iv_play)
				val ripple = view.findViewById<AppCommonImage>(R.id.iv_voice_ripple)
				val current = selectedView
				// Cases: no earlier row starts playback; a different row is reset first and then
				// this one starts; the same row while its animation runs is stopped and the method
				// returns; the same row after playback ended starts again.
				if (current != null) {
					if (current != view) {
						resetPlayingRipple(current)
					} else if (ripple.isWebpRunning) {
						resetPlayingRipple(view)
						return
					}
				}

				image.setImageResource(R.drawable.icon_1v1_stop)
				ripple.setWebpAnim(R.drawable.icon_record_play_ani)
				adapter?.items?.let {
					// Items are cast to RoomAnchor, and the voice URL comes from the adapter's
					// list at this position.
					val anchor = it[position] as RoomAnchor
					AudioPlayer.playUrl(anchor.voiceUrl, RippleCallback(ripple, image))
				}
				selectedView = view
			}

			R.id.tv_call_send, R.id.tv_call_send_theme -> {
				if (ClickThrottle.isRapidClick()) return

				// The greeting branch reads the anchor from the view model's current items, not
				// from the adapter's list.
				val roomAnchor = anchorListVM.currentItems[position]
				// isHi is set before sending, so each anchor gets the greeting at most once and
				// later taps only open the chat.
				if (!roomAnchor.isHi) {
					roomAnchor.isHi = true
					val map: MutableMap<String, Any?> = HashMap()
					map["vip"] = AppUser.get().level
					map["sex"] = AppUser.get().sex
					map["gradelevel"] = AppUser.get().gradeLevel
					// The user's level, sex and grade level are signed into one string that goes
					// with the message.
					val signParams: String = ApiClient.sign(map)
					AppSocketHelper.getInstance().sendMessage(
						roomAnchor.userIdx,
						8,
						roomAnchor.anchorName, roomAnchor.bigPic,
						BaseApp.instance.getString(R.string.chat_greet_you),
						signParams
					)

					// Redraws the rows so the changed isHi flag is shown.
					adapter?.notifyDataSetChanged()
				}

				// The chat screen opens whether or not a greeting was sent on this tap.
				ChatDetailActivity.startWithOptions(
					requireActivity(), roomAnchor.userIdx,
					roomAnchor.anchorName,
					roomAnchor.bigPic
				)
			}
		}
	}

	override fun renderRoomAnchors(roomAnchors: MutableList<RoomAnchor>) {
		// An empty list sets haveData to false, and the loading and refresh spinners are stopped
		// in either case.
		mBinding.haveData = !roomAnchors.isEmpty()
		mBinding.recyclerView.isLoading = false
		mBinding.swipeLayout.isRefreshing = false

		val preAdapter = mBinding.recyclerView.adapter
		// Only the first call builds the adapter from roomAnchors. Later calls do not pass the new
		// list to it and only tell the existing adapter to redraw.
		if (preAdapter == null) {
			adapter = Anchor1v1Adapter(roomAnchors)
			adapter?.apply {
				setHomeTab(tabItem)
				setItemClickListener(this@CallListFragment)
				setEventListener(this@CallListFragment)
			}
			val layoutManager = LinearLayoutManager(context)
			mBinding.recyclerView.layoutManager = layoutManager
			mBinding.recyclerView.adapter = adapter
		} else {
			AudioPlayer.release()
			preAdapter.notifyDataSetChanged()
		}
	}

	// Restores the idle voice icons once playback ends
	class RippleCallback(private val ripple: AppCommonImage, private val playIcon: ImageView) : AudioPlayer.PlaybackCallback {
		override fun onStart() {}

		override fun onFinish() {
			ripple.stopWebpAnim()
			ripple.setImageResource(R.drawable.icon_audio_static)
			playIcon.setImageResource(R.drawable.icon_1v1_play)
		}
	}
}
