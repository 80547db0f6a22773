package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for Play services' sign-in entry point (see GoogleSignInClient). */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /** No Google account is signed in here: the answer never carries one. */
    public static GoogleSignInAccount getSignedInAccountFromIntent(Intent data) {
        return null;
    }
}
