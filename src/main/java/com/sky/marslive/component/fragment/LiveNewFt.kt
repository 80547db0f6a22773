/*
 * Publishes the camera and microphone straight to a CDN URL through the RTC engine inherited from
 * VideoCameraFragment, and keeps that stream alive. startStream applies encoder and audio
 * settings, then starts streaming with a handler whose state callbacks are posted to the UI thread
 * and whose stats callbacks watch for zero video bitrate. A FAILED or RECOVERING state, or ten
 * seconds of zero bitrate, calls startStreaming again with the saved streamUrl, through
 * scheduleRestart or TimeoutHandler. The flags reconnecting, stopped and showing and the two timer
 * disposables tie these paths together, and stopStream and onDestroyView cancel both timers before
 * stopping the stream.
 */
package com.sky.marslive.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.rxjava.rxlife.lifeOnMain
import com.sky.fmstar.R
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.beauty.VideoCameraFragment
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.busevent.EventShowState
import io.reactivex.rxjava3.functions.Consumer
import app.gift.mount.StreamUrlHolder
import app.util.ToastUtils
import app.util2.MmkvStore
import io.agora.rtc2.Constants
import io.agora.rtc2.DirectCdnStreamingMediaOptions
import io.agora.rtc2.DirectCdnStreamingReason
import io.agora.rtc2.DirectCdnStreamingState
import io.agora.rtc2.DirectCdnStreamingStats
import io.agora.rtc2.IDirectCdnStreamingEventHandler
import io.agora.rtc2.video.VideoEncoderConfiguration
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class LiveNewFt : VideoCameraFragment() {
    /**
     * 1 selects 960x540 encoding and 2 selects 1280x720; it is read only when startStreaming
     * builds the encoder configuration.
     */
    private var qualityMode: Int = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.live_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister(this) call in onDestroyView. onEvent updates showing only while
        // this registration is active.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        // Must be set before attachView, which adds textureView to this container and does nothing
        // while it is null.
        rootLayout = view.findViewById(R.id.live_root)
        val arguments = getArguments()
        if (arguments != null) {
            // The "frontCamera" argument from newInstance is stored in audioEnabled; without
            // arguments neither this nor attachView runs, so textureView is not added.
            audioEnabled = arguments.getBoolean("frontCamera")
            attachView()
        }
        // The stored "high_rate" flag picks the starting quality mode, which setHighRate can
        // change later.
        qualityMode = if (MmkvStore.getBoolean2("high_rate", false)) 2 else 1
    }

    private var rootLayout: FrameLayout? = null
    /**
     * Empty until the first startStreaming; restarts reuse this value, and a non-empty value makes
     * startStreaming stop the previous stream first.
     */
    private var streamUrl = ""
    /**
     * Five-second restart timer from scheduleRestart; the old one is disposed before a new one is
     * made, so at most one is pending.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Ten-second zero-bitrate timer started from the stats callback.
     */
    private var timeoutDisposable: Disposable? = null
    /**
     * True while a zero-bitrate timeout is pending; cleared when bitrate returns, when the timeout
     * fires, or in stopStream.
     */
    private var reconnecting = false
    /**
     * Set by stopStream and never cleared in this class; once set, onResume no longer calls
     * resumeLive.
     */
    private var stopped = false
    /**
     * Holds the mute state that toggleMute flips; unmuteRecording does not touch it.
     */
    private var micMuted = false
    /**
     * Set from EventShowState events; while true, each stats callback writes a summary line to
     * AppUser's live state log.
     */
    private var showing = false
    private fun createStreamOptions(): DirectCdnStreamingMediaOptions {
        // A new options object on every start, publishing both the microphone and camera tracks.
        val options = DirectCdnStreamingMediaOptions()
        options.publishMicrophoneTrack = true
        options.publishCameraTrack = true
        return options
    }

    private fun attachView() {
        val root = rootLayout
        if (root != null) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // MATCH_PARENT in both directions makes the texture fill the live_root container.
            root.addView(textureView, params)
        }
    }

    private fun postStreamState(value: Int) {
        // Moves the engine's state callback onto the UI thread, because applyStreamState reaches
        // into activity fragments; with no activity attached, the state is dropped.
        if (getActivity() != null) {
            getActivity()?.runOnUiThread(Runnable { applyStreamState(value) })
        }
    }

    /**
     * Only RUNNING marks live time as selected; every other state clears it. FAILED and
     * RECOVERING both lead to a delayed restart.
     */
    private fun applyStreamState(state: Int) {
        // Any null link in activity, roomFragment or main fragment skips the live-time update, but
        // the restart checks below still run.
        val activity = getActivity() as AppRoomLiveActivity?
        if (activity != null) {
            val roomFragment = activity.roomFragment
            if (roomFragment != null) {
                val mainFragment = roomFragment.getMainFragment()
                if (mainFragment != null) {
                    // For example, RUNNING passes true and STOPPED passes false.
                    mainFragment.setLiveTimeSelectedAsync(state == DirectCdnStreamingState.RUNNING.value)
                }
            }
        }
        // restart the stream a few seconds after these states
        if (state == DirectCdnStreamingState.FAILED.value) {
            // Only FAILED restarts the preview before the restart is scheduled.
            val engine = getWorker().getRtcEngine()
            engine?.startPreview()
            scheduleRestart()
        }
        if (state == DirectCdnStreamingState.RECOVERING.value) {
            scheduleRestart()
        }
    }

    private fun startStreaming(url: String) {
        // On a restart streamUrl still holds the previous URL, so the old stream is stopped first,
        // inside a coroutine in the view lifecycle scope.
        if (!streamUrl.isEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                getRtcEngine().stopDirectCdnStreaming()
            }
        }
        if (getRtcEngine() != null) {
            getRtcEngine().setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        }
        getRtcEngine().setDirectCdnStreamingAudioConfiguration(4)
        // Built fresh on every start at 24 fps in fixed portrait without mirroring, so a
        // qualityMode change applies only at the next start.
        val config = VideoEncoderConfiguration(
            VideoEncoderConfiguration.VideoDimensions(960, 540),
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
            VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_DISABLED
        )
        // For example, after setHighRate(true) qualityMode is 2 and only the dimensions change, to
        // 1280x720.
        if (qualityMode == 2) {
            config.dimensions = VideoEncoderConfiguration.VideoDimensions(1280, 720)
        }
        getRtcEngine().setDirectCdnStreamingVideoConfiguration(config)
        // The URL is stored before streaming starts, so scheduleRestart and TimeoutHandler restart
        // with the same URL.
        StreamUrlHolder.url = url
        this.streamUrl = url
        getRtcEngine().startDirectCdnStreaming(object : IDirectCdnStreamingEventHandler {
            override fun onDirectCdnStreamingStateChanged(
                state: DirectCdnStreamingState?,
                error: DirectCdnStreamingReason?,
                message: String?
            ) {
                if (state != null) {
                    // A null state is ignored, and the reason and message are not used.
                    postStreamState(state.value)
                }
            }

            override fun onDirectCdnStreamingStats(stats: DirectCdnStreamingStats?) {
                // Gives a line such as "videoWidth:960 videoHeight:540 fps:24 …", with "null" in
                // each field when stats is null.
                if (showing) {
                    val videoWidth = stats?.videoWidth
                    val videoHeight = stats?.videoHeight
                    val fps = stats?.fps
                    val videoBitrate = stats?.videoBitrate
                    val audioBitrate = stats?.audioBitrate
                    val info = "videoWidth:" + videoWidth + " videoHeight:" + videoHeight +
                            " fps:" + fps + " videoBitrate:" + videoBitrate + " audioBitrate:" + audioBitrate
                    AppUser.get().setLiveStateLog(info)
                }
                // no video sent: restart the stream unless the bitrate recovers within 10 seconds
                if (stats != null && stats.videoBitrate == 0) {
                    // Only the first zero-bitrate sample starts the timer; later zero samples
                    // leave it running, so the ten seconds count from the first one.
                    if (!reconnecting) {
                        reconnecting = true
                        if (timeoutDisposable != null) timeoutDisposable!!.dispose()
                        val timer = Observable.timer(10L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        // If it fires, TimeoutHandler clears reconnecting, shows the network error
                        // toast and restarts with streamUrl.
                        timeoutDisposable = timer.lifeOnMain(this@LiveNewFt)
                            .subscribe(TimeoutHandler(this@LiveNewFt))
                    }
                } else {
                    // A non-zero bitrate, or null stats, cancels a pending timeout, so a bitrate
                    // that recovers within ten seconds prevents the restart.
                    if (timeoutDisposable != null) timeoutDisposable!!.dispose()
                    reconnecting = false
                }
            }
        }, streamUrl, createStreamOptions())
        // Once streaming has started, setLocalAudioMuted receives roomFragment.isLightOn(); with
        // no activity or room fragment, that call is skipped.
        val activity = getActivity() as AppRoomLiveActivity?
        val roomFragment = activity?.roomFragment
        if (roomFragment != null) {
            setLocalAudioMuted(roomFragment.isLightOn())
        }
    }

    open fun setHighRate(enabled: Boolean) {
        // Only stores the mode; a running stream keeps its size until startStreaming runs again.
        qualityMode = if (enabled) 2 else 1
    }

    open fun switchCameraFacing() {
        if (getRtcEngine() != null) {
            getRtcEngine().switchCamera()
        }
        // audioEnabled flips on every call, even when there is no engine to switch.
        audioEnabled = !audioEnabled
    }

    open fun setTorch(on: Boolean) {
        if (getRtcEngine() != null) {
            getRtcEngine().setCameraTorchOn(on)
        }
    }

    open fun toggleMute() {
        // Flips first, then applies the new value: the first call mutes the recording signal and
        // the second unmutes it.
        micMuted = !micMuted
        if (micMuted) {
            if (getRtcEngine() != null) {
                getRtcEngine().muteRecordingSignal(true)
            }
        } else {
            if (getRtcEngine() != null) {
                getRtcEngine().muteRecordingSignal(false)
            }
        }
    }

    open fun startStream(url: String) {
        startStreaming(url)
    }

    open fun stopStream() {
        // Marks the stop as deliberate for onResume; both timers are cancelled first, so no
        // pending restart or timeout can start the stream again.
        stopped = true
        if (timerDisposable != null) timerDisposable!!.dispose()
        if (timeoutDisposable != null) timeoutDisposable!!.dispose()
        reconnecting = false
        if (getRtcEngine() != null) {
            getRtcEngine().stopDirectCdnStreaming()
        }
    }

    override fun onLayoutChanged(width: Int, height: Int) {
    }

    override fun onRemoteVideoDecoded(uid: Int) {
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
    }

    override fun onRtmpStreamingStateChanged(url: String, state: Int, error: Int) {
    }

    /**
     * If another FAILED or RECOVERING state arrives within five seconds, its timer replaces the
     * pending one, so only the latest restart fires.
     */
    fun scheduleRestart() {
        if (timerDisposable != null) timerDisposable!!.dispose()
        val timer = Observable.timer(5L, TimeUnit.SECONDS)
        timerDisposable = timer.lifeOnMain(this)
            .subscribe { startStreaming(streamUrl) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register in onViewCreated; the timers are cancelled before the stream stops,
        // so a pending restart cannot start it after the view is gone.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        if (timerDisposable != null) timerDisposable!!.dispose()
        if (timeoutDisposable != null) timeoutDisposable!!.dispose()
        if (getRtcEngine() != null) {
            getRtcEngine().stopDirectCdnStreaming()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(showState: EventShowState) {
        showing = showState.isShow
    }

    override fun onResume() {
        super.onResume()
        // Skipped once stopStream has run, so a deliberately stopped session is not resumed.
        if (!stopped) {
            AppSocketHelper.getInstance().resumeLive()
        }
    }

    /**
     * Holds the fragment so it can reach its private state; it is the consumer for the
     * zero-bitrate timeout.
     */
    private class TimeoutHandler(private val ft: LiveNewFt) : Consumer<Long> {
        override fun accept(tick: Long) {
            ft.reconnecting = false
            ToastUtils.showResToast(R.string.network_error2)
            ft.startStreaming(ft.streamUrl)
        }
    }

    /**
     * Unmutes the engine directly, leaving micMuted as it was, so the next toggleMute flips from
     * the old flag.
     */
    open fun unmuteRecording() {
        if (getRtcEngine() != null) {
            getRtcEngine().muteRecordingSignal(false)
        }
    }

    companion object {
        /**
         * front is stored as the "frontCamera" argument and read back into audioEnabled in
         * onViewCreated.
         */
        fun newInstance(front: Boolean): LiveNewFt {
            val ft = LiveNewFt()
            val bundle = Bundle()
            bundle.putBoolean("frontCamera", front)
            ft.setArguments(bundle)
            return ft
        }
    }
}
