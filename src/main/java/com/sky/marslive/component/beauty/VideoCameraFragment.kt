/*
 * Base camera fragment for an RTC video session. On view creation it registers itself for RTC
 * events, configures the engine, binds a TextureView as the local video canvas and starts preview,
 * then sets up a beauty effect engine and a network monitor. Callbacks about users, joining,
 * errors and RTMP streaming go to an RtcStatsListener: the host activity if it implements that
 * interface, or whatever setListener supplies. Remote video decoding and layout changes are handed
 * to the two abstract hooks. Teardown is split: releaseResources leaves the channel and
 * unregisters the handler, onDestroyView releases the beauty engine, and onDetach drops the
 * listener.
 */
package com.sky.marslive.component.beauty

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.TextureView
import android.view.View
import beauty.BeautyConfig
import beauty.BeautyEngineFactory
import beauty.BeautyManager
import beauty.BeautyStats
import beauty.BeautyStatsCallback
import beauty.EffectListener
import beauty.EffectNatives
import beauty.EngineType
import com.sky.lib_agora.AgoraBaseFragment
import agora.callback.LevelTable
import agora.callback.RtcEventListener
import agora.callback.RtcStatsListener
import io.agora.rtc2.video.VideoCanvas
import monitor.MonitorManager
import monitor.NetworkMonitor

/**
 * Subclasses supply the remote-video and layout reactions. This class forwards RTC events to the
 * stats listener.
 */
abstract class VideoCameraFragment : AgoraBaseFragment(), RtcEventListener {

    companion object

    @set:JvmName("assignListener")
    private var listener: RtcStatsListener? = null
    private var networkMonitor: NetworkMonitor? = null

    /**
     * Created in initBeautyEngine even when no activity is attached, and released in
     * onDestroyView.
     */
    private var beautyEngine: EffectListener? = null
    /**
     * A fixed 1280x720 size is passed to onLayoutChanged from onResume and startLocalPreview;
     * nothing in this class changes it.
     */
    private var videoWidth: Int = 1280
    private var videoHeight: Int = 720

    fun setListener(listener: RtcStatsListener?) {
        this.listener = listener
    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {

    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {

        // A detached fragment has no activity to post to, so the event is dropped.
        if (activity == null) {
            return
        }
        // The remote uid is passed through on the UI thread.
        this.activity?.runOnUiThread {
            this.onRemoteVideoDecoded(uid)
        }
    }

    override fun onFirstRemoteAudioFrame(uid: Int, elapsed: Int) {

    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        listener?.onUserJoined(uid)
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        listener?.onUserOffline(uid, reason)
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        listener?.onJoinChannelSuccess(channel, uid, elapsed)
    }

    override fun onError(err: Int) {
        listener?.onError(err)
    }

    override fun onRtmpStreamingStateChanged(url: String, state: Int, errorCode: Int) {
        listener?.onRtmpStreamingState(url, state, errorCode)
    }

    /**
     * After leaving the stream's channel, this undoes the handler registration made in
     * setupLocalVideo, so no more RTC callbacks reach this fragment.
     */
    override fun releaseResources() {
        worker.leaveChannel(this.streamInfo.channel)
        this.eventDispatcher.removeEventHandler(this)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is used as the listener only if it implements RtcStatsListener; onDetach clears
        // it so the old activity is not kept.
        if (context is RtcStatsListener) {
            listener = context
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The reset action is set before release() so it is in place when the engine is torn down.
        beautyEngine?.setResetAction {
            BeautyManager.releaseEffect()
        }
        beautyEngine?.release()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onPause() {
        super.onPause()

        networkMonitor?.pause()

    }

    override fun onResume() {
        super.onResume()

        // Both branches end in onLayoutChanged(1280, 720), because startLocalPreview calls it
        // after restarting preview.
        if (muted) {
            startLocalPreview()
        } else {
            onLayoutChanged(videoWidth, videoHeight)
            clearOverlay()
        }

        networkMonitor?.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLocalVideo()
        // Runs after setupLocalVideo because the beauty config takes worker.rtcEngine, which
        // setupLocalVideo has already configured.
        initBeautyEngine()
    }

    private fun initBeautyEngine() {
        beautyEngine = BeautyEngineFactory.create()
        val activity = this.activity ?: return

        // 1、初始 BeautyManager
        BeautyManager.initEffect(activity)
        // Setup and enabling happen only when both natives exist. Otherwise the engine stays
        // created but unconfigured, while the monitor and the network monitor still start.
        if (BeautyManager.getEffectNative() != null && BeautyManager.getHumanActionNative() != null) {

            // 2、引擎实现 EffectListener 类
            beautyEngine?.setup(
                    config =
                    BeautyConfig(
                            activity,
                            engine = worker?.rtcEngine!!,
                            effectNatives = EffectNatives(
                                    BeautyManager.getEffectNative()!!,
                                    BeautyManager.getHumanActionNative()!!
                            ),
                            monitor = object : BeautyStatsCallback {

                                override fun onStats(stats: BeautyStats) {

                                    Log.d("beautyapi", "BeautyStats stats = ${stats}")
                                }
                            },
                            EngineType.Agora,
                            needExtraWork = true
                    )
            )

            BeautyManager.setEffectListener(beautyEngine)

            // 3、打开美颜 此刻
            beautyEngine?.setEnabled(true)
        }
        MonitorManager.getInstance().start()

        // 4、网络状态改变
        networkMonitor = NetworkMonitor(activity)
    }

    private fun clearOverlay() {}

    protected open fun setupLocalVideo() {
        this.eventDispatcher.addEventHandler(this)
        this.worker.configEngine(1, LevelTable.levels[6])

        // Without an activity, the handler is still registered and the engine configured, but no
        // TextureView is created and preview is not started.
        val activity = this.activity ?: return
        this.textureView = TextureView(activity)

        this.worker.rtcEngine.setupLocalVideo(
                VideoCanvas(
                        textureView, 1, 0
                )
        )

        this.worker.rtcEngine.startPreview()
    }

    fun leaveChannel() {
        this.worker.leaveChannel(streamInfo.channel)
    }

    fun setLocalAudioMuted(mute: Boolean) {
        this.rtcEngine.muteLocalAudioStream(mute)
    }

    fun switchCamera() {
        role = this.worker.rtcEngine.switchCamera()
    }

    fun joinChannel() {
        this.worker.joinChannel(channelId, sceneType)
    }

    fun stopLocalPreview() {
        this.worker?.rtcEngine?.stopPreview()
    }

    fun startLocalPreview() {
        this.worker.rtcEngine?.startPreview()

        onLayoutChanged(videoWidth, videoHeight)
    }

    /**
     * 需要重写。
     */
    protected abstract fun onRemoteVideoDecoded(uid: Int)

    /**
     * 需要重写。
     */
    protected abstract fun onLayoutChanged(width: Int, height: Int)

}
