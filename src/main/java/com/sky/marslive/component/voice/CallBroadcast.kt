/*
 * Receives the three call broadcasts and either closes the call screen in front or routes an
 * incoming voice or video call request. A call-off closes the current activity only when it is a
 * voice or video call screen. For an incoming call, the request is read from the extra keyed by
 * the CallRequest class's simple name. It is then answered through the socket helper as busy or
 * in-room, or it opens a call screen. When a screen is opened, the request is nested inside a
 * Bundle under the keys that VoiceCallActivity reads back.
 */
package com.sky.marslive.component.voice

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppRoomLiveActivity
import com.sky.marslive.component.video.VideoCallActivity
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.call.CallOff
import com.sky.marslive.model.call.CallRequest

class CallBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The current activity is read before the action is checked; a call-off is dropped when
        // there is none.
        val activity = BaseApp.getInstance().currentActivity
        // An intent without an action is ignored, and an unknown action matches no branch and does
        // nothing.
        val action = intent.action ?: return
        when (action) {
            ACTION_CALL_OFF -> activity?.let { endCall(intent, it, action) }
            ACTION_CALL_VOICE_PHONE -> handleIncomingCall(intent, video = false)
            ACTION_CALL_VIDEO_PHONE -> handleIncomingCall(intent, video = true)
        }
    }

    /**
     * Closes the activity only when it is a VoiceCallActivity or a VideoCallActivity; any other
     * foreground activity stays open.
     */
    private fun endCall(intent: Intent, activity: Activity, action: String) {
        val callOff = intent.getParcelableExtra<CallOff>(CallOff::class.java.simpleName)

        (activity as? VoiceCallActivity)?.run {
            isCaller()

            finish()
        }

        (activity as? VideoCallActivity)?.run {
            isCaller

            finish()
        }
    }

    private fun handleIncomingCall(intent: Intent, video: Boolean) {
        // req can be null; the socket branches then send nothing, while the launch branch passes
        // the null along to the call screen.
        val req = intent.getParcelableExtra<CallRequest>(CallRequest::class.java.simpleName)
        // When the app reports ready, the caller is answered with STATUS_BUSY and no call screen
        // is opened.
        if (BaseApp.getInstance().isReady) {
            req?.run {
                AppSocketHelper.getInstance().handleCalling(
                    fromIdx,
                    fromName,
                    fromHead,
                    toIdx,
                    toName,
                    toHead,
                    BaseCallFragment.STATUS_BUSY,
                    video,
                    cid,
                    nStarType
                )
            }
        } else {
            val activity = BaseApp.getInstance().currentActivity

            // A user inside a live room is answered with STATUS_IN_ROOM instead of being
            // interrupted by a call screen.
            if (activity is AppRoomLiveActivity) {
                req?.run {
                    AppSocketHelper.getInstance().handleCalling(
                        fromIdx,
                        fromName,
                        fromHead,
                        toIdx,
                        toName,
                        toHead,
                        BaseCallFragment.STATUS_IN_ROOM,
                        video,
                        cid,
                        nStarType
                    )
                }
            } else {
                // Starts with the voice screen and swaps in the video screen when video is true.
                var intent = Intent(activity, VoiceCallActivity::class.java)
                if (video) {
                    intent = Intent(activity, VideoCallActivity::class.java)
                }
                // The request is nested, with the parcelable under CALL_REQUEST inside a Bundle
                // stored under BUNDLE_CALL_REQUEST, and the receiving activity must unwrap both
                // levels.
                val bundle = Bundle()
                bundle.putParcelable(CALL_REQUEST, req)
                intent.putExtra(BUNDLE_CALL_REQUEST, bundle)
                activity!!.startActivity(intent)
            }
        }
    }

    companion object {
        const val ACTION_CALL_OFF = "com.sky.marslive.component.call.off"
        const val ACTION_CALL_VOICE_PHONE = "com.sky.marslive.component.voice.phone"
        const val ACTION_CALL_VIDEO_PHONE = "com.sky.marslive.component.video.phone"
        /**
         * These two keys are shared with VoiceCallActivity, which reads the request back with
         * them.
         */
        const val CALL_REQUEST = "call_request"
        const val BUNDLE_CALL_REQUEST = "bundle_call_request"
    }
}
