/*
 * Receives the RTC events that RtcEventDispatcher forwards: errors, first remote frames, channel
 * joins, RTMP streaming state, and remote users joining, muting video or going offline.
 */
package agora.callback;

public interface RtcEventListener {
    void onError(int err);

    void onFirstRemoteAudioFrame(int uid, int elapsed);

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);

    void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onRtmpStreamingStateChanged(String url, int state, int errCode);

    void onUserJoined(int uid, int elapsed);

    void onUserMuteVideo(int uid, boolean muted);

    void onUserOffline(int uid, int reason);
}
