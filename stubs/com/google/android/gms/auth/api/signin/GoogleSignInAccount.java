package com.google.android.gms.auth.api.signin;

/** Stand-in for Play services' signed-in Google account (see GoogleSignInClient). */
public final class GoogleSignInAccount {
    private final String id;
    private final String serverAuthCode;

    /**
     * Public here; Play services gives this class no public constructor.
     */
    public GoogleSignInAccount(String id, String serverAuthCode) {
        this.id = id;
        this.serverAuthCode = serverAuthCode;
    }

    public String getId() {
        return id;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }
}
