// Stand-in for the Agora RTC SDK (io.agora.rtc2): states of a direct CDN push, with the values the app's
// code compares (1 running, 3 failed and 4 recovering restart the push).
package io.agora.rtc2;

public enum DirectCdnStreamingState {
    IDLE(0), RUNNING(1), STOPPED(2), FAILED(3), RECOVERING(4);

    public final int value;

    DirectCdnStreamingState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
