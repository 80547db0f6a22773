package com.zing.zalo.zalosdk.oauth;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Zalo SDK's sign-in entry point (a sign-in service, not rebuilt): no Zalo app or account is
 * here, so every authentication fails at once through the listener.
 */
public final class ZaloSDK {
    public static final ZaloSDK Instance = new ZaloSDK();
    public static final int ERROR_NOT_AVAILABLE = -1001;

    private ZaloSDK() {
    }

    public void authenticateZaloWithAuthenType(Activity activity, String codeChallenge, OAuthCompleteListener listener) {
        listener.onAuthenError(ERROR_NOT_AVAILABLE, "Zalo sign-in is not available");
    }

    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
