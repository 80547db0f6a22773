package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Play services' availability check (a device service, not rebuilt): it reports the services as
 * present (0, SUCCESS), so the app's Google sign-in and billing paths run on to their own stand-ins.
 */
public class GoogleApiAvailabilityLight {
    public static final int SUCCESS = 0;
    private static final GoogleApiAvailabilityLight INSTANCE = new GoogleApiAvailabilityLight();

    public static GoogleApiAvailabilityLight getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return SUCCESS;
    }
}
