/*
 * Plays a live room's stream through a PlayerController, showing a cover image and loading
 * animation until the player reports progress. onCreate takes the RoomAnchor from the arguments,
 * and onViewCreated then builds the player from it, so the anchor must be present before the view
 * exists. Player events go through updateStatus, which switches the cover and loading views and
 * records playStatus. Network reconnects and a -2301 event feed scheduleRetry, which re-signs
 * retryUrl and replays it. EventBus Action codes pause the player or resume it after one-second
 * timers, and the host activity calls the public methods to switch users, anchors and PK layout.
 */
package com.sky.marslive.component.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.rxjava.rxlife.RxLife
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.vm.RoomVM
import com.sky.marslive.databinding.VideoFragmentBinding
import com.sky.marslive.framework.network.ReHttpHelper
import com.sky.marslive.model.Action
import com.sky.marslive.model.AppLiveUser
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.RoomAnchor
import com.tencent.rtmp.ITXLivePlayListener
import ext.ViewUtils
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.ThreadMode
import app.room.PlayerController
import app.util2.DensityUtil
import app.util2.StringUtils
import app.util2.StringUtils2
import java.util.concurrent.TimeUnit

class RoomVideoFragment : AppBaseFragment(){
	/**
	 * Each timer is disposed before it is replaced, so at most one retry and one resume are
	 * pending; both are disposed in onDestroyView.
	 */
	private var retryTask: Disposable? = null
	private var pkTask: Disposable? = null

	private var anchor: RoomAnchor? = null
	private var liveFlv: String? = null
	/**
	 * Last signed URL given to the player; playStream compares against it to choose between
	 * resuming and starting afresh.
	 */
	private var playUrl: String = ""
	/**
	 * Unsigned flv URL kept so scheduleRetry can sign it again.
	 */
	private var retryUrl: String? = null
	private var loadingText: String = ""
	/**
	 * Last player event code handled by updateStatus; -1 means none, and it is reset to -1 so that
	 * a repeated code is processed again.
	 */
	private var playStatus = -1

	private var bigPicUrl = ""

	private lateinit var roomVm: RoomVM
	private lateinit var binding: VideoFragmentBinding

	private var player: PlayerController? = null
	/**
	 * Set by updatePkLoadingView(true), cleared by resetPlayer, resetState and setAnchor.
	 */
	private var pkLoading = false
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		roomVm = getActivityVM(RoomVM::class.java)
		// The root view is forced to the full screen height.
		val params = view.layoutParams
		val densityHeight = DensityUtil.getScreenHeight(activity).toFloat()
		params.height = densityHeight.toInt()
		view.layoutParams = params
		observeNetworkState()

		// anchor!! inside initPlayer throws if onCreate found no anchor in the arguments.
		initPlayer()

		showCover(bigPicUrl)
		binding.ivWaiting.setWebpAnim(R.drawable.img_loading)
		// Paired with unregister in onDestroyView, so events only arrive while the view exists.
		org.greenrobot.eventbus.EventBus.getDefault().register(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		loadingText = ""
		val bundle = arguments ?: return
		// A missing bundle or anchor leaves anchor null and bigPicUrl empty.
		val room = bundle["anchor"] as RoomAnchor? ?: return
		bigPicUrl = room.bigPic
		anchor = room
		Log.e("yy_team", "onCreate: " + room.flv)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DataBindingUtil.inflate<ViewDataBinding>(
			inflater,
			R.layout.video_fragment, container, false
		) as VideoFragmentBinding
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		retryTask?.dispose()
		pkTask?.dispose()
		org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
		releasePlayer()
		binding.videoView.onDestroy()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEvent(action: Action) {
		when (action.action) {
			5 -> {
				Log.e("yy_team", "onEvent: 5")
				startPkResumeTimer()
			}
			3 -> {
				Log.e("yy_team", "onEvent: 3")
				resetPlayer()
			}
			2 -> if (anchor != null && StringUtils2.isNotEmpty(
					anchor?.flv
				)
			) {
				pkTask?.dispose()
				// RxLife ties the timer to this fragment and delivers on the main thread.
				pkTask = Observable.timer(1000, TimeUnit.MILLISECONDS)
					.to(RxLife.asOnMain(this))
					.subscribe({ player?.resume() })
			}
			1 -> player?.pause()
			4 -> {
				pkTask?.dispose()
				pkTask = Observable.timer(1000, TimeUnit.MILLISECONDS)
					.to(RxLife.asOnMain(this))
					.subscribe({ player?.resume() })
			}
		}
	}

	/**
	 * Shows the cover and pauses immediately, then resumes one second later.
	 */
	private fun startPkResumeTimer() {
		resetPlayer()
		pkTask?.dispose()
		pkTask = Observable.timer(1000, TimeUnit.MILLISECONDS)
			.to(RxLife.asOnMain(this))
			.subscribe({
				Log.e("yy_team", "endPk: resume")
				player?.resume()
		})

	}

	/**
	 * Pauses the player and shows the cover with the loading animation.
	 */
	private fun resetPlayer() {
		playStatus = -1
		pkLoading = false
		showCover(bigPicUrl)
		binding.ivWaiting.startWebpAnim()
		binding.llLoading.visibility = View.VISIBLE
		Log.e("yy_team", "pkRoomPause: ")
		player?.pause()
	}

		/**
		 * Ignored until an anchor is set; plays without forcing.
		 */
		fun playRoomUser(roomUser: AppLiveUser) {
			if (anchor == null) return
			playWithCover(roomUser.photo, roomUser.liveFlv)
		}


		/**
	 * 播放在线视频
	 */
	private fun playWithCover(coverUrl: String, flvUrl: String) {
		playStream(coverUrl, flvUrl, false)
	}

	/**
	 * Overlays are hidden up front for a live-manager anchor. An empty flvUrl stops the animation
	 * and hides loading without touching the player; otherwise the live-manager flag is cleared.
	 * The URL is signed with the anchor's userIdx and the room invite code before playing.
	 */
	private fun playStream(coverUrl: String?, flvUrl: String?, force: Boolean) {
		if (anchor!!.isLiveManager) {
			binding.sdCover.visibility = View.GONE
			binding.llLoading.visibility = View.GONE
		} else {
			loadingText = ""
		}

		if (TextUtils.isEmpty(flvUrl)) {
			binding.ivWaiting.stopWebpAnim()
			binding.llLoading.visibility = View.GONE
			return
		} else {
			anchor?.isLiveManager = false
		}
		retryUrl = flvUrl
		val playUrl = StringUtils.buildSignedUrl(
			flvUrl, anchor!!.userIdx,
			roomVm.inviteCode
		)
		Log.e("yy_team", "playFlvOnline: $playUrl")
		// A URL equal to the current one resumes the player rather than restarting it, and the
		// cover is hidden only if the player is already playing.
		if (TextUtils.equals(playUrl, this.playUrl)) {
			if (player?.isPlaying() == true) {
				binding.sdCover.visibility = View.GONE
			}
			player?.resume()
		} else {
			player?.stop(true)
			player?.startPlay(playUrl, force)
		}
		// Stored after starting so that the next call compares against it.
		this.playUrl = playUrl
	}

		fun playRoomUserForce(roomUser: AppLiveUser) {
			if (anchor == null) return
			playStream(roomUser.photo, roomUser.liveFlv, true)
		}


		/**
	 * 更新人物播放状态
	 */
	fun onRoomUserUpdate(roomUser: AppLiveUser) {
		if (anchor == null) return
		// Skipped for roomType 2 or an unchanged flv, so repeated updates don't restart the
		// stream; setAnchor clears liveFlv so the next update plays.
		if (roomUser.roomType != 2 && roomUser.liveFlv != liveFlv) {
			liveFlv = roomUser.liveFlv
			playWithCover(roomUser.photo, roomUser.liveFlv)
		}
	}

	/**
	 * 状态重置, 封面设置
	 */
	fun resetState() {
		// Unlike resetPlayer, stops the animation and hides the loading view.
		playStatus = -1
		pkLoading = false
		showCover(bigPicUrl)
		binding.ivWaiting.stopWebpAnim()
		binding.llLoading.visibility = View.GONE
		player?.pause()
	}

	/**
	 * 监听网络连接状态
	 */
	private fun observeNetworkState() {
		val connectionLiveData = BaseApp.instance.connectionLiveData
		// Observed with viewLifecycleOwner; isConnected!! assumes the LiveData never emits null.
		connectionLiveData?.observe(viewLifecycleOwner) { isConnected ->
			handleNetworkState(
				isConnected!!
			)
		}
	}

	private fun handleNetworkState(isConnected: Boolean) {
		if (isConnected) {
			requestUserIp()
			// A reconnect retries after one second only when the last player event was -2301.
			if (playStatus == -2301) {
				scheduleRetry(1)
			}
		}
	}

	private fun requestUserIp() {
		// The IP lookup result is written to AppUser, and failures go to the empty handler.
		ViewUtils.launchCatching(lifecycleScope, {
				ReHttpHelper.getUserIpInfo()
					.flowOn(Dispatchers.IO).collect{
					AppUser.get().ipAddress = it.ip
				}
		}, {

		})
	}

	/**
	 * 重连机制
	 */
	private fun scheduleRetry(delay: Int) {
		// delay is in seconds. playUrl is overwritten, so a later playStream with the same flv
		// resumes instead of restarting.
		retryTask?.dispose()
		retryTask = Observable.timer(
			delay.toLong(), TimeUnit.SECONDS
		).to(RxLife.asOnMain(this))
			.subscribe(
				{
					Log.e("yy_team", "retryVideo: $retryUrl")
					if (!retryUrl.isNullOrEmpty()) {
						playUrl = StringUtils.buildSignedUrl(
							retryUrl,
							anchor!!.userIdx,
							roomVm.inviteCode
						)
						player?.stop(false)
						Log.e("yy_team", "retryVideo: $playUrl")
						player?.play(playUrl)
					}
				}, {})
	}

	// status is an event code reported by the TX live player
	@Synchronized
	private fun updateStatus(status: Int) {
		Log.e("yy_team", "updateStatus: $status")
		// A repeated code returns early, so two 2007 events in a row update the views once;
		// onAnchorLeaving sets -1 first to force 2007 through.
		if (playStatus == status) return
		val cover = binding.sdCover
		when (status) {
			// 2026 only records the status.
			2026 -> {
				Log.e("yy_team", "updateStatus: 2026")
				playStatus = status
			}
			2003 -> {
				binding.ivWaiting.stopWebpAnim()
				cover.visibility = View.GONE
				// True marks pkLoading and hides the PK loading layout.
				updatePkLoadingView(true)
			}
			2004, 2014 -> {
				binding.ivWaiting.stopWebpAnim()
				binding.llLoading.visibility = View.GONE
				updatePkLoadingView(true)
			}
			-2301 -> scheduleRetry(1)
			2006, 2007 -> {
				// anchor!! throws if no anchor is set. A live manager hides the overlays;
				// otherwise loading is shown only when the anchor has a flv.
				if (anchor!!.isLiveManager) {
					cover.visibility = View.GONE
					binding.llLoading.visibility = View.GONE
				} else if (anchor != null && StringUtils2.isNotEmpty(
						anchor?.flv
					)
				) {
					binding.llLoading.visibility = View.VISIBLE
				}
				// Empty normally; showLeavingStatus sets the leaving message before sending 2007.
				binding.tvLoading.text = loadingText
				binding.ivWaiting.setWebpAnim(R.drawable.img_loading)
				updatePkLoadingView(false)
			}
		}
		playStatus = status
	}

	/**
	 * With stop true, it marks pkLoading and hides layoutPkLoad. With stop false, it hides the
	 * cover only when the router fragment reports that PK has started.
	 */
	private fun updatePkLoadingView(stop: Boolean) {
		var pkRecommend = false
		if (pkLoading) {
			ViewUtils.setVisible(binding.layoutPkLoad, false)
		}
		val roomFragment = (activity as AppRoomLiveActivity?)?.roomFragment
		val mainFragment = roomFragment?.mainFragment
		if (mainFragment?.getRouterFragment() != null) {
			pkRecommend = mainFragment.getRouterFragment()!!.isPkStarted()
		}
		if (stop) {
			pkLoading = true
			ViewUtils.setVisible(binding.layoutPkLoad, false)
		} else {
			if (pkRecommend) {
				ViewUtils.setVisible(binding.sdCover, false)
			}
		}
	}

	fun setPlayerMute(mute: Boolean) {
		// The mute flag is passed straight to stop.
		player?.stop(mute)
	}

	private fun showCover(url: String?) {
		val cover = binding.sdCover
		cover.visibility = View.VISIBLE
		if (!TextUtils.isEmpty(url)) {
			url?.let {
				var newUrl = it
				// For example "a_250.png" becomes "a_640.png". contentDescription holds the last
				// loaded URL, so the same URL isn't loaded twice.
				if (newUrl.contains("_250.png")) {
					newUrl = newUrl.replace("_250.png", "_640.png")
				}
				// Every cover shown also becomes bigPicUrl, the one resets restore.
				bigPicUrl = newUrl
				if (newUrl.contentEquals(cover.contentDescription)) {
					return
				}
				cover.contentDescription = newUrl
				cover.loadSized(newUrl, 360, 640)
			}
		}
	}

	/**
	 * 初始化直播
	 */
	private fun initPlayer() {
		player = PlayerController()
		// The player starts out with the anchor's flv.
		player?.initPlayer(requireActivity(), anchor!!.flv)
		player?.setPlayerView(binding.videoView)
		player?.setPlayListener(object : ITXLivePlayListener {
			override fun onPlayEvent(event: Int, param: Bundle) {
				// Events arriving without an activity are dropped.
				if (activity != null) {
					updateStatus(event)
				}
			}

			override fun onNetStatus(status: Bundle) {}
		})
	}

	/**
	 * 切主播缓冲界面
	 */
		fun onAnchorLeaving() {
			// Clearing the live-manager flag makes the forced 2007 show the loading view when the
			// anchor has a flv.
			anchor?.isLiveManager = false
			playStatus = -1
			updateStatus(2007)
		}

		fun releasePlayer() {
			// Later calls through player? do nothing until initPlayer runs again.
			player?.stop(false)
			player = null
		}

	/**
	 * 刷新直播间
	 */
	fun refreshPlayer() {
		loadingText = ""
		// Plays the anchor's flv directly without updating playUrl or retryUrl.
		showCover(anchor!!.bigPic)
		binding.tvLoading.text = loadingText
		val url = StringUtils.buildSignedUrl(
			anchor?.flv,
			anchor!!.userIdx,
			roomVm.inviteCode)
		player?.play(url)
	}

	fun setAnchor(anchor: RoomAnchor?) {
		// anchor must not be null, because showCover uses anchor!!; stop(true) mutes the previous
		// stream.
		this.anchor = anchor
		pkLoading = false
		playStatus = -1
		liveFlv = null
		binding.tvLoading.text = ""
		this.setPlayerMute(true)
		showCover(anchor!!.bigPic)
	}

	fun showLeavingStatus() {
		loadingText = BaseApp.instance.getString(R.string.anchor_leaving)
		updateStatus(2007)
		player?.stop(false)
	}

	fun updatePkLayout(pk: Boolean) {
		if (pk) {
			ViewUtils.setVisible(binding.sdCover, false)
		}
		if (!pk) {
			ViewUtils.setVisible(binding.layoutPkLoad, false)
		} else {
			// Nothing changes while playStatus is 2003, 2004 or 2014.
			if (playStatus == 2004 || playStatus == 2014 || playStatus == 2003) {

			} else {
				var pkRecommend = false

				val roomFragment = (activity as AppRoomLiveActivity?)?.roomFragment
				val mainFragment = roomFragment?.mainFragment
				if (mainFragment?.getRouterFragment() != null) {
					pkRecommend = mainFragment.getRouterFragment()!!.isPkStarted()
				}

				if (pkRecommend) {
					ViewUtils.setVisible(binding.layoutPkLoad, true)
					val baseTopMargin =  205
					val baseHeight =  490
					val screenHeight = DensityUtil.getScreenHeight(context as Activity)
					// Example: with a screen height of 2560, h = 2560*490/1280 = 980 and the top
					// margin = 2560*205/1280 = 410.
					val h = screenHeight * baseHeight / 1280
					val tpH = screenHeight * baseTopMargin / 1280
					val lp =
						binding.layoutAnchorBg.layoutParams as ViewGroup.MarginLayoutParams
					lp.height = h
					lp.topMargin = tpH
				} else {
					ViewUtils.setVisible(binding.layoutPkLoad, false)
				}
			}

		}
	}
}
