package com.zing.zalo.zalosdk.oauth;

import android.app.Application;

/**
 * Stand-in for the Zalo sign-in SDK's application hook (host sign-in SDK, not served by any registry). It only
 * keeps the application it is given; no sign-in service stands behind it.
 */
public final class ZaloSDKApplication {

    private static Application application;

    private ZaloSDKApplication() {
    }

    public static void wrap(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
