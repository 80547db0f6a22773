/*
 * Stops the floating call service and returns the user to the full call screen. It keeps the
 * intent that started the service, or builds a new one if none was set. It checks the system's
 * list of running services before calling stopService. getInstance provides the single shared
 * instance through double-checked locking.
 */
package com.sky.marslive.component.voice.voicewindow

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sky.marslive.component.voice.VoiceCallActivity
import com.sky.marslive.model.call.CallRequest

class CallFloatManager private constructor() {

    private var intent: Intent? = null

    /**
     * Compares each running service's class name with className. If the lookup throws, the
     * exception is printed and the method reports false, so a failed check counts as "not
     * running".
     */
    private fun isServiceRunning(context: Context, className: String): Boolean {
        try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val serviceList = activityManager.getRunningServices(Integer.MAX_VALUE)
            for (i in serviceList.indices) {
                if (serviceList[i].service.className == className) {
                    return true
                }
            }
        } catch (e:Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The stop happens only when the service is found running. If no intent was stored through
     * setIntent, an explicit intent for the service class is built, because stopService needs a
     * matching component.
     */
    private fun stopFloatService(context: Context) {
        val className = CallFloatManagerService::class.java.name
        val isServiceRunning = isServiceRunning(context, className)
        if (isServiceRunning) {
            if (null == intent) {
                intent = Intent(context, CallFloatManagerService::class.java)
            }
            context.stopService(intent!!)
        }
    }

    /**
     * The service is stopped before the activity opens, which takes down any floating view it
     * holds. The request is wrapped in a Bundle under "bundle_call_request", not put directly on
     * the intent. FLAG_ACTIVITY_NEW_TASK is required because the context may be a service rather
     * than an activity.
     */
    fun startCallActivity(context: Context,callRequest:CallRequest) {
        stopFloatService(context)
        val intent = Intent(context,VoiceCallActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("call_request",callRequest)
        intent.putExtra("bundle_call_request",bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun setIntent(intent:Intent?) {
        this.intent = intent
    }

    companion object {
        private var instance: CallFloatManager? = null
        fun getInstance(): CallFloatManager? {
            if (instance == null) {
                synchronized(CallFloatManager::class.java) {
                    if (instance == null) instance = CallFloatManager()
                }
            }
            return instance
        }
    }
}
