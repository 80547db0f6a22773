package com.tencent.rtmp;

import android.content.Context;

/**
 * Stand-in for the Tencent LiteAV SDK's licence entry point (host video SDK, native and licensed, not served by
 * any registry). The licence check stays in force: this stand-in accepts no licence and reports a failure to the
 * listener, so the app runs its unlicensed path.
 */
public final class TXLiveBase {

    /** The failure code reported for every licence. */
    public static final int LICENCE_REFUSED = -1;

    private static final TXLiveBase INSTANCE = new TXLiveBase();
    private static TXLiveBaseListener listener;
    private static String refusal;

    private TXLiveBase() {
    }

    public static TXLiveBase getInstance() {
        return INSTANCE;
    }

    public void setLicence(Context context, String url, String key) {
        refusal = "licence refused by the stand-in: " + url;
        report();
    }

    public static void setListener(TXLiveBaseListener l) {
        listener = l;
        report();
    }

    private static void report() {
        if (listener != null && refusal != null) {
            listener.onLicenceLoaded(LICENCE_REFUSED, refusal);
        }
    }
}
