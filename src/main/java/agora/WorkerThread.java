package agora;

import android.content.Context;
import android.util.Log;

import agora.callback.ResourceIdB;
import agora.callback.RtcEventDispatcher;
import agora.callback.StreamInfo;
import io.agora.rtc2.Constants;
import io.agora.rtc2.RtcEngine;

import java.util.concurrent.CountDownLatch;

/**
 * Creates the RTC engine off the main thread (start, then waitForReady) and keeps what the camera and
 * call screens share: the engine, the dispatcher its events go through, and the channel settings in
 * StreamInfo (client role, video profile, uid and channel).
 */
public class WorkerThread extends Thread {

    private final Context context;
    private final CountDownLatch ready = new CountDownLatch(1);
    private final StreamInfo streamInfo = new StreamInfo();
    private RtcEventDispatcher eventDispatcher;
    private RtcEngine rtcEngine;

    public WorkerThread(Context context) {
        super("WorkerThread");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void run() {
        try {
            eventDispatcher = new RtcEventDispatcher(context, streamInfo);
            rtcEngine = RtcEngine.create(context, context.getString(ResourceIdB.agoraAppIdResId), eventDispatcher.engineHandler);
            rtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            rtcEngine.enableVideo();
        } catch (Exception e) {
            Log.e("WorkerThread", "rtc engine not created", e);
        } finally {
            ready.countDown();
        }
    }

    public void waitForReady() {
        try {
            ready.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public RtcEventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public StreamInfo getStreamInfo() {
        return streamInfo;
    }

    public void configEngine(int clientRole, int videoProfile) {
        streamInfo.clientRole = clientRole;
        streamInfo.videoProfile = videoProfile;
        if (rtcEngine != null) rtcEngine.setClientRole(clientRole);
    }

    public void joinChannel(String channel, int uid) {
        if (rtcEngine == null) return;
        streamInfo.channel = channel;
        streamInfo.uid = uid;
        rtcEngine.joinChannel(null, channel, "", uid);
    }

    public void leaveChannel(String channel) {
        if (rtcEngine != null) rtcEngine.leaveChannel();
        streamInfo.clearChannel();
    }
}
