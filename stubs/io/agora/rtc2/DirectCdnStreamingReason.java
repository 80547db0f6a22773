// Stand-in for the Agora RTC SDK (io.agora.rtc2): why a direct CDN push changed state.
package io.agora.rtc2;

public enum DirectCdnStreamingReason {
    OK, FAILED, BAD_NAME, NET_DOWN
}
