// Stand-in for the Agora RTC SDK (io.agora.rtc2): the engine's callbacks that the app's code overrides,
// each doing nothing unless overridden. RtcEngine (the stand-in engine) calls them.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {

    /** One speaker's volume in an onAudioVolumeIndication report. */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    /** Figures about the call so far, as reported when leaving the channel. */
    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public void onError(int err) {}

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}

    public void onLeaveChannel(RtcStats stats) {}

    public void onRtcStats(RtcStats stats) {}

    public void onLastmileQuality(int quality) {}

    public void onUserJoined(int uid, int elapsed) {}

    public void onUserOffline(int uid, int reason) {}

    public void onUserMuteAudio(int uid, boolean muted) {}

    public void onUserMuteVideo(int uid, boolean muted) {}

    public void onFirstRemoteAudioFrame(int uid, int elapsed) {}

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {}

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {}

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}

    public void onRtmpStreamingStateChanged(String url, int state, int errCode) {}
}
