// Stand-in for the Agora RTC SDK (io.agora.rtc2): callbacks of a direct push to a CDN.
package io.agora.rtc2;

public interface IDirectCdnStreamingEventHandler {
    void onDirectCdnStreamingStateChanged(DirectCdnStreamingState state, DirectCdnStreamingReason reason, String message);

    void onDirectCdnStreamingStats(DirectCdnStreamingStats stats);
}
