/*
 * Keeps one shared RTC engine in a companion object so that a call can outlive the screen that
 * started it. startFloatWindow hands a call over to a floating window by starting the float
 * service and closing the activity, then storing the engine. leaveCall later leaves the channel
 * and clears the stored engine.
 */
package com.sky.marslive.component.voice.voicewindow

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.sky.marslive.model.call.CallRequest
import permission.FloatWindowPermission
import io.agora.rtc2.RtcEngine

abstract class CallEngineHolder {
    companion object CallEngineHelper {
        private var engine: RtcEngine? = null

        fun getEngine():RtcEngine? {
            return engine
        }

        fun setEngine(rtcEngine: RtcEngine?) {
            engine = rtcEngine
        }

        fun leaveCall() {
            getEngine()?.leaveChannel()
            setEngine(null)
        }

        /**
         * If overlay permission is missing, this only requests it and returns, so no service
         * starts and the engine is not stored. Otherwise the same intent is also given to the
         * float manager so that it can later stop that service.
         */
        fun startFloatWindow(activity:FragmentActivity,callRequest:CallRequest,rtcEngine: RtcEngine) {
            if (!FloatWindowPermission.isGranted(activity)) {
                FloatWindowPermission().request(activity)
                return
            }
            val intent = Intent(activity, CallFloatManagerService::class.java)
            intent.putExtra("call_request", callRequest)
            activity.startService(intent)
            val floatManager = CallFloatManager.getInstance()
            floatManager?.setIntent(intent)
            activity.finish()
            setEngine(rtcEngine)
        }
    }
}
