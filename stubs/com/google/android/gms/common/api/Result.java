package com.google.android.gms.common.api;

/** Stand-in for Play services' result of a call (see GoogleSignInClient): it carries a Status. */
public interface Result {
    Status getStatus();
}
