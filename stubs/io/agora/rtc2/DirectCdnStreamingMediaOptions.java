// Stand-in for the Agora RTC SDK (io.agora.rtc2): which local tracks a direct CDN push sends.
package io.agora.rtc2;

public class DirectCdnStreamingMediaOptions {
    public Boolean publishCameraTrack = false;
    public Boolean publishMicrophoneTrack = false;
}
