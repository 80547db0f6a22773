/*
 * Declares a separate set of RTC callbacks that adds speaker volume reports; its user-joined
 * method takes only a uid.
 */
package agora.callback;

import io.agora.rtc2.IRtcEngineEventHandler;

public interface RtcStatsListener {
    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers);

    void onError(int err);

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onRemoteVideoMuted(int uid, boolean muted);

    void onRtmpStreamingState(String url, int state, int errCode);

    void onUserJoined(int uid);

    void onUserOffline(int uid, int reason);
}
