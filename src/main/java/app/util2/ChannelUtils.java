/*
 * Reports the distribution channel string, which is computed once and cached in a static field,
 * and derives a numeric level and membership tests from it.
 */
package app.util2;

import android.text.TextUtils;

/**
 * 渠道号工具
 */
public abstract class ChannelUtils {
    private static String channel;

    public static String getChannel() {
        if (channel == null) {
            // The literal is non-empty, so the cached channel is always that literal.
            channel = TextUtils.isEmpty("DayLive") ? "alpha" : "DayLive";
        }
        return channel;
    }

    /**
     * Only the single listed channel yields 15; every other channel yields 10.
     */
    public static int getChannelLevel() {
        switch (getChannel()) {
            case "fmstar":
                return 15;
        }
        return 10;
    }

    /**
     * Null or no arguments give false; matching is exact and case-sensitive.
     */
    public static boolean isChannelIn(String... channel) {
        if (channel == null || channel.length == 0) {
            return false;
        }
        final String channelString = getChannel();
        for (String s : channel) {
            if (channelString.equals(s)) {
                return true;
            }
        }
        return false;
    }
}
