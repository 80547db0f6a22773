/*
 * Debounces repeated user actions with two independent static timestamps: one for a fixed
 * two-second tap window and one shared by all callers of the configurable interval.
 */
package app.util2;

/**
 * 避免连续点击响应过快
 */
public abstract class ClickThrottle {
    private static long lastTapTime;

    public static boolean isRapidTap() {
        final long currentTime = System.currentTimeMillis();
        if (Math.abs(currentTime - lastTapTime) < 2000) {
            return true;
        }
        lastTapTime = currentTime;
        return false;
    }

    private static long lastCallTime;

    public static boolean isRapidClick() {
        return isRapidCall(600);
    }

    /**
     * A rejected call does not move the timestamp, so the window counts from the last accepted
     * call. For example, after a call accepted at 1000 ms, a call at 1500 ms with 600 ms is
     * rejected and one at 1700 ms is accepted.
     */
    public static boolean isRapidCall(long intervalMillis) {
        final long currentTime = System.currentTimeMillis();
        if (Math.abs(currentTime - lastCallTime) < intervalMillis) {
            return true;
        }
        lastCallTime = currentTime;
        return false;
    }
}
