// Stand-in for the Agora RTC engine (io.agora.rtc2.RtcEngine): the real engine is native and does not run on
// the JVM, and it is not rebuilt. This one captures and renders nothing; it keeps the settings it is given
// and reports on the main thread the events the app's screens wait for: joining and leaving a channel, other
// engines of this process in the same channel joining, leaving and muting (as remote users), the state of
// an RTMP push and of a direct CDN push. A peer outside this process (the other side of a call) is
// announced with remoteUserJoined / remoteUserOffline.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc2.live.LiveTranscoding;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RtcEngine {

    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_REFUSED = -5;
    private static RtcEngine created;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private final Map<String, String> parameters = new HashMap<>();
    private String channel;
    private int uid;
    private long joinedAt;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private int channelProfile;
    private boolean localAudioMuted;
    private boolean recordingMuted;
    private boolean speakerphone;
    private boolean previewing;
    private boolean videoEnabled;
    private boolean torchOn;
    private boolean frontCamera = true;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private VideoEncoderConfiguration videoConfig;
    private VideoEncoderConfiguration cdnVideoConfig;
    private int cdnAudioProfile;
    private IDirectCdnStreamingEventHandler cdnHandler;
    private String cdnUrl;
    private final Map<String, LiveTranscoding> rtmpStreams = new HashMap<>();

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.trim().isEmpty()) {
            throw new IllegalArgumentException("RtcEngine.create needs a context and an app id");
        }
        created = new RtcEngine(handler);
        return created;
    }

    // The engine last created leaves its channel and is forgotten, as the real one is freed.
    public static void destroy() {
        if (created != null) created.leaveChannel();
        created = null;
    }

    private void post(Runnable event) {
        if (handler != null) main.post(event);
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setParameters(String json) {
        parameters.put(json, json);
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        videoConfig = config;
        return 0;
    }

    /** Joins a channel; uid 0 lets the engine pick one. Other engines in the channel see this user join. */
    public synchronized int joinChannel(String token, String channelId, String optionalInfo, int optionalUid) {
        if (channelId == null || channelId.isEmpty()) return ERR_INVALID_ARGUMENT;
        if (channel != null) return ERR_REFUSED;
        channel = channelId;
        uid = optionalUid != 0 ? optionalUid : 10000 + new Random().nextInt(Integer.MAX_VALUE - 10000);
        joinedAt = System.currentTimeMillis();
        List<RtcEngine> members;
        synchronized (CHANNELS) {
            members = CHANNELS.computeIfAbsent(channelId, k -> new ArrayList<>());
            for (RtcEngine other : members) {
                other.remoteUserJoined(uid);
                remoteUserJoined(other.uid);
            }
            members.add(this);
        }
        final String joined = channel;
        final int me = uid;
        post(() -> handler.onJoinChannelSuccess(joined, me, 0));
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        synchronized (CHANNELS) {
            List<RtcEngine> members = CHANNELS.get(channel);
            if (members != null) {
                members.remove(this);
                stats.users = members.size() + 1;
                for (RtcEngine other : members) other.remoteUserOffline(uid, 0);
                if (members.isEmpty()) CHANNELS.remove(channel);
            }
        }
        channel = null;
        post(() -> handler.onLeaveChannel(stats));
        return 0;
    }

    /** A user of the channel joined: reported as joined, and with video enabled, as a first decoded frame. */
    public void remoteUserJoined(final int remoteUid) {
        post(() -> {
            handler.onUserJoined(remoteUid, 0);
            handler.onFirstRemoteAudioFrame(remoteUid, 0);
            if (videoEnabled) {
                handler.onFirstRemoteVideoDecoded(remoteUid, 720, 1280, 0);
            }
        });
    }

    public void remoteUserOffline(final int remoteUid, final int reason) {
        remoteCanvases.remove(remoteUid);
        post(() -> handler.onUserOffline(remoteUid, reason));
    }

    /** Announces a peer outside this process joining the channel the engine is in. */
    public static void remoteUserJoined(String channelId, int remoteUid) {
        for (RtcEngine engine : membersOf(channelId)) engine.remoteUserJoined(remoteUid);
    }

    public static void remoteUserOffline(String channelId, int remoteUid, int reason) {
        for (RtcEngine engine : membersOf(channelId)) engine.remoteUserOffline(remoteUid, reason);
    }

    private static List<RtcEngine> membersOf(String channelId) {
        synchronized (CHANNELS) {
            List<RtcEngine> members = CHANNELS.get(channelId);
            return members == null ? new ArrayList<>() : new ArrayList<>(members);
        }
    }

    public String getChannel() {
        return channel;
    }

    public int muteLocalAudioStream(final boolean muted) {
        localAudioMuted = muted;
        if (channel != null) {
            for (RtcEngine other : membersOf(channel)) {
                if (other != this) other.post(() -> other.handler.onUserMuteAudio(uid, muted));
            }
        }
        return 0;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted || recordingMuted;
    }

    public int muteRecordingSignal(boolean muted) {
        recordingMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas == null) return ERR_INVALID_ARGUMENT;
        remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int setCameraTorchOn(boolean on) {
        if (frontCamera && on) return ERR_REFUSED;
        torchOn = on;
        return 0;
    }

    public int setDirectCdnStreamingAudioConfiguration(int profile) {
        cdnAudioProfile = profile;
        return 0;
    }

    public int setDirectCdnStreamingVideoConfiguration(VideoEncoderConfiguration config) {
        cdnVideoConfig = config;
        return 0;
    }

    /** Pushes to the URL: reports running, or failed when there is no URL or a push is already on. */
    public synchronized int startDirectCdnStreaming(final IDirectCdnStreamingEventHandler eventHandler, String publishUrl,
                                                    DirectCdnStreamingMediaOptions options) {
        if (eventHandler == null || publishUrl == null || publishUrl.isEmpty() || options == null) {
            if (eventHandler != null) main.post(() -> eventHandler.onDirectCdnStreamingStateChanged(
                    DirectCdnStreamingState.FAILED, DirectCdnStreamingReason.BAD_NAME, "no url"));
            return ERR_INVALID_ARGUMENT;
        }
        if (cdnUrl != null) return ERR_REFUSED;
        cdnHandler = eventHandler;
        cdnUrl = publishUrl;
        main.post(() -> eventHandler.onDirectCdnStreamingStateChanged(DirectCdnStreamingState.RUNNING,
                DirectCdnStreamingReason.OK, publishUrl));
        return 0;
    }

    public synchronized int stopDirectCdnStreaming() {
        final IDirectCdnStreamingEventHandler eventHandler = cdnHandler;
        final String url = cdnUrl;
        cdnHandler = null;
        cdnUrl = null;
        if (eventHandler != null) main.post(() -> eventHandler.onDirectCdnStreamingStateChanged(
                DirectCdnStreamingState.STOPPED, DirectCdnStreamingReason.OK, url));
        return 0;
    }

    /** The URL a direct CDN push goes to, or null when none runs. */
    public String getDirectCdnStreamingUrl() {
        return cdnUrl;
    }

    /** Starts a mixed RTMP push: reported as connecting (1), then running (2). */
    public int startRtmpStreamWithTranscoding(final String url, LiveTranscoding transcoding) {
        if (url == null || url.isEmpty() || transcoding == null) return ERR_INVALID_ARGUMENT;
        rtmpStreams.put(url, transcoding);
        post(() -> {
            handler.onRtmpStreamingStateChanged(url, 1, 0);
            handler.onRtmpStreamingStateChanged(url, 2, 0);
        });
        return 0;
    }

    public int updateRtmpTranscoding(LiveTranscoding transcoding) {
        if (transcoding == null) return ERR_INVALID_ARGUMENT;
        for (Map.Entry<String, LiveTranscoding> e : rtmpStreams.entrySet()) e.setValue(transcoding);
        return 0;
    }

    public int stopRtmpStream(final String url) {
        if (url == null || rtmpStreams.remove(url) == null) return ERR_INVALID_ARGUMENT;
        post(() -> handler.onRtmpStreamingStateChanged(url, 0, 0));
        return 0;
    }

    /** The mixed layout pushed to the URL, or null when nothing is pushed there. */
    public LiveTranscoding getRtmpTranscoding(String url) {
        return rtmpStreams.get(url);
    }
}
