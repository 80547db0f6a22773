package com.facebook;

import android.content.Intent;

/**
 * Stand-in for the Facebook SDK's callback manager (sign-in and share services are not rebuilt): it holds
 * the callback a login registers and hands it the outcome.
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new Impl();
        }
    }

    /** Keeps the registered login callback; the stand-in starts no activity, so no result is waited for. */
    class Impl implements CallbackManager {
        public FacebookCallback<com.facebook.login.LoginResult> loginCallback;

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            return false;
        }
    }
}
