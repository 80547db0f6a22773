package com.google.android.gms.common.api;

/** Stand-in for Play services' call status (see GoogleSignInClient): a status code, 0 is success. */
public final class Status {
    public static final int SUCCESS = 0;
    /** The user (or, here, the stand-in) cancelled the sign-in. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= SUCCESS;
    }
}
