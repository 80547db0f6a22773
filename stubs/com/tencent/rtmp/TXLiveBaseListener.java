package com.tencent.rtmp;

/**
 * Stand-in for the Tencent LiteAV SDK's listener of licence results (host video SDK, not served by any
 * registry). Only the member the app overrides.
 */
public abstract class TXLiveBaseListener {

    /** result 0 means the licence was accepted; any other value is a failure with its reason. */
    public void onLicenceLoaded(int result, String reason) {
    }
}
