package com.twitter.sdk.android.core;

/** Stand-in for Twitter Kit's call result (see identity.TwitterAuthClient). */
public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
