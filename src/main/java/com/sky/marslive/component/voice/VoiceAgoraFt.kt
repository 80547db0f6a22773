/*
 * Wraps the RTC engine from AgoraBaseFragment for a voice call. At creation it reads the channel
 * and an int id from its arguments, registers itself for RTC events and configures the engine. It
 * joins or leaves the channel only when asked. Remote join and offline events are passed on the UI
 * thread to a RtcStatsListener, which is either set explicitly or taken from the host context.
 * That listener is cleared on detach, and the other RTC callbacks do nothing.
 */
package com.sky.marslive.component.voice

import agora.callback.LevelTable
import agora.callback.RtcEventListener
import agora.callback.RtcStatsListener
import android.content.Context
import android.os.Bundle
import com.sky.lib_agora.AgoraBaseFragment

class VoiceAgoraFt : AgoraBaseFragment(), RtcEventListener {

    /**
     * Receives the forwarded join and offline events; it is null before setting and after
     * onDetach.
     */
    private var callListener: RtcStatsListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            // A missing channel falls back to "" and the "uid" argument is stored in sceneType,
            // which joinChannel passes on.
            channelId = getString("channelId", "")
            sceneType = getInt("uid", 0)
        }

        // initAgora is called after super.onCreate, so the base fragment's setup is done before
        // the handler is registered.
        initAgora()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // onAttach replaces the listener only when the host implements RtcStatsListener; otherwise
        // a listener set earlier is kept.
        if (context is RtcStatsListener) {
            callListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        callListener = null
    }

    override fun releaseResources() {
        // Leaves the channel recorded in streamInfo and unregisters this handler so that no
        // further callbacks reach it.
        worker.leaveChannel(streamInfo.channel)
        eventDispatcher.removeEventHandler(this)
    }

    protected open fun initAgora() {
        eventDispatcher.addEventHandler(this)
        // The handler is added before the engine is configured, so events raised from then on are
        // delivered.
        worker.configEngine(1, LevelTable.levels[6])
    }

    fun joinChannel() {
        // Only a null channelId skips the join.
        if (channelId != null) {
            worker.joinChannel(channelId, sceneType)
        }
    }

    fun leaveChannel() {
        worker.leaveChannel(channelId)
    }

    /**
     * @param muted Stops/Resumes sending the local audio stream.
     */
    fun setMicMuted(muted: Boolean) {
        rtcEngine.muteLocalAudioStream(muted)
    }

    /**
     * @param enabled Sets the speaker phone as the default audio route or not.
     */
    fun setSpeakerOn(enabled: Boolean) {
        rtcEngine.setEnableSpeakerphone(enabled)
    }

    fun leave() {
        leaveChannel()
    }

    fun setCallListener(callListener: RtcStatsListener?) {
        this.callListener = callListener
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {

    }

    override fun onUserOffline(uid: Int, reason: Int) {
        val activity = activity ?: return
        // RTC callbacks are moved onto the activity's UI thread, and an event is dropped when the
        // fragment has no activity.
        activity.runOnUiThread { callListener?.onUserOffline(uid, reason) }
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {

    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {

    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        val activity = activity
        if (activity != null) {
            if (callListener != null) {
                // The listener is read again inside the runnable because onDetach may clear it
                // before the runnable runs.
                activity.runOnUiThread { callListener?.onUserJoined(uid) }
            }
        }
    }

    override fun onFirstRemoteAudioFrame(uid: Int, elapsed: Int) {

    }

    override fun onFirstRemoteVideoFrame(uid: Int, width: Int, height: Int, elapsed: Int) {

    }

    override fun onRtmpStreamingStateChanged(url: String?, state: Int, errCode: Int) {

    }

    override fun onError(err: Int) {

    }

    /**
     * Called on an instance, it returns a separate new fragment whose arguments are read in
     * onCreate.
     */
    fun newInstance(channelId: String?, uid: Int, fromIdx: Long): VoiceAgoraFt {
        val ft = VoiceAgoraFt()
        val args = Bundle()
        args.putString("channelId", channelId)
        args.putInt("uid", uid)
        args.putLong("fromIdx", fromIdx)
        ft.arguments = args
        return ft
    }

}
