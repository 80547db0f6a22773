/*
 * Hosts the floating call views while a call runs outside its activity. Each start command reads
 * the call request from the intent and creates a voice view when callType is 1, otherwise a video
 * view. Both kinds are created at most once per service instance. Only the voice view follows the
 * foreground visibility flag and is dismissed on destroy.
 */
package com.sky.marslive.component.voice.voicewindow

import android.content.Intent
import androidx.lifecycle.LifecycleService
import app.gift.mount.ForegroundMonitor
import com.sky.marslive.component.video.VideoFloatManagerView
import com.sky.marslive.model.call.CallRequest

class CallFloatManagerService : LifecycleService() {
    private var videoFloatView: VideoFloatManagerView? = null
    private var voiceFloatView: VoiceFloatManagerView? = null

    override fun onCreate() {
        super.onCreate()
        // The observer is bound to the service lifecycle. Each change shows the voice view when
        // the value is true and hides it when false, and it does nothing while no voice view
        // exists.
        ForegroundMonitor.getInstance().visibilityLiveData.observe(this) { visible ->
            if (visible) voiceFloatView?.showView()
            else voiceFloatView?.hideView()
        }
    }

    override fun onDestroy() {
        voiceFloatView?.dismiss()
        super.onDestroy()
    }

    /**
     * A null intent or a null request creates nothing. Later starts with a view already present do
     * not replace that view or its request.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.run {
            val callRequest = getParcelableExtra<CallRequest>("call_request")
            if (callRequest != null && callRequest.callType == 1) {
                if (voiceFloatView == null) {
                    voiceFloatView = VoiceFloatManagerView(this@CallFloatManagerService, callRequest)
                }
            } else {
                if (videoFloatView == null) {
                    videoFloatView = callRequest?.let { VideoFloatManagerView(this@CallFloatManagerService, it) }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }
}
