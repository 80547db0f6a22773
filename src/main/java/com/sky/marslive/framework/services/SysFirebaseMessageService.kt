/*
 * Turns each incoming FCM message into a system notification and forwards refreshed FCM tokens to
 * AppSocketHelper. showNotification picks the intent first: a JSON payload whose msgtype is 5
 * becomes a CallRequest bundled for VideoCallActivity when calltype is 0, and for
 * VoiceCallActivity otherwise. Any other message opens AppHomeLiveActivity. The notification is
 * posted only when the message has a notification part.
 */
package com.sky.marslive.framework.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import app.util2.GsonUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sky.fmstar.R
import com.sky.marslive.base.app.BaseApp
import com.sky.marslive.component.activity.AppHomeLiveActivity
import com.sky.marslive.component.video.VideoCallActivity
import com.sky.marslive.component.voice.VoiceCallActivity
import com.sky.marslive.framework.http.AppSocketHelper
import com.sky.marslive.model.AppUser
import com.sky.marslive.model.FcmMessageData
import com.sky.marslive.model.call.CallRequest

class SysFirebaseMessageService : com.google.firebase.messaging.FirebaseMessagingService() {
    /**
     * The intent is chosen before the notification check, so data-only messages are parsed but
     * post nothing.
     */
    private fun showNotification(message: RemoteMessage) {
        var intent = Intent(this, AppHomeLiveActivity::class.java)
        run {
            val data = message.data
            if (!data.isEmpty()) {
                // Only the "payload" key is parsed as JSON; a null result keeps the home intent.
                val fcmMessageData: FcmMessageData? = GsonUtils.fromJson2(
                    message.data["payload"],
                    FcmMessageData::class.java
                )
                if (fcmMessageData != null) {
                    if (fcmMessageData.msgtype == 5) {
                        val request = CallRequest()
                        request.fromIdx = fcmMessageData.fromidx
                        request.fromName = fcmMessageData.sname
                        // Head images and the callee name are not in the payload, so they are sent
                        // as empty strings.
                        request.fromHead = ""
                        request.toIdx = fcmMessageData.toidx
                        request.toName = ""
                        request.toHead = ""
                        request.nStarType = fcmMessageData.startype

                        intent = Intent(this, VoiceCallActivity::class.java)
                        if(fcmMessageData.calltype==0){
                            intent=Intent(this, VideoCallActivity::class.java)
                        }

                        val bundle = Bundle()
                        // The request is nested in a Bundle under call_request, which is stored as
                        // the extra bundle_call_request.
                        bundle.putParcelable("call_request", request)
                        intent.putExtra("bundle_call_request", bundle)
                    }
                }
            }
        }
        // Data-only messages end here with no notification.
        val notification = message.notification ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT makes notifications for the same activity share
        // one PendingIntent whose extras the latest message replaces. FLAG_IMMUTABLE is added from
        // API 31, where a mutability flag is required.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else
                PendingIntent.FLAG_UPDATE_CURRENT)
        val channelId = getString(R.string.message_channel_id)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.app_logo_push)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Calling createNotificationChannel with an existing channel id is allowed and only
        // updates its name, so it runs on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    BaseApp.getInstance2().getString(io.agora.rtc.R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // The id is the current user's idx, so each new notification replaces the previous one.
        notificationManager.notify(
            AppUser.get().getIdx().toInt(), builder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        showNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        AppSocketHelper.getInstance().pushFcmToken(token)
    }

    companion object {
        private const val TAG = "SysFirebaseMessage"
    }
}
