package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/**
 * Stand-in for Play services' Google sign-in client (a sign-in service, not rebuilt). Its sign-in intent
 * names Google's sign-in screen, which is not on this device: an activity that starts it gets no account
 * back, and GoogleSignIn.getSignedInAccountFromIntent reads none from any answer, so every sign-in ends
 * cancelled.
 */
public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage("com.google.android.gms");
    }

    public void signOut() {
    }
}
