// Stand-in for the Agora RTC SDK (io.agora.rtc2): what a direct CDN push sends, as the app's code logs it.
package io.agora.rtc2;

public class DirectCdnStreamingStats {
    public int videoWidth;
    public int videoHeight;
    public int fps;
    public int videoBitrate;
    public int audioBitrate;
}
