package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the LINE SDK's login entry point (a sign-in service, not rebuilt). The login intent names
 * LINE's login screen, which is not on this device; an answer read back carries no credential, so the
 * login ends cancelled, unless a test hands in an account's answer (testAnswer).
 */
public final class LineLoginApi {
    public static final String ACTION_LOGIN = "com.linecorp.linesdk.LOGIN";

    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, String channelId) {
        return new Intent(ACTION_LOGIN).setPackage("jp.naver.line.android").putExtra("channelId", channelId);
    }

    public static LineLoginResult getLoginResultFromIntent(Intent intent) {
        String token = intent == null ? null : intent.getStringExtra(TEST_ACCESS_TOKEN);
        if (token != null) return new LineLoginResult(LineApiResponseCode.SUCCESS, token, null);
        return new LineLoginResult(LineApiResponseCode.CANCEL, null, "LINE login is not available");
    }

    private static final String TEST_ACCESS_TOKEN = "standin.accessToken";

    /** Test-only: the answer LINE's login screen would give for a signed-in account with this access token. */
    public static Intent testAnswer(String accessToken) {
        return new Intent().putExtra(TEST_ACCESS_TOKEN, accessToken);
    }
}
