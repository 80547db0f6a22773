package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's login manager (a sign-in service, not rebuilt): there is no Facebook app
 * or account here, so every login ends cancelled; the registered callback hears onCancel.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private CallbackManager.Impl callbackManager;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) {
        callbackManager = (CallbackManager.Impl) manager;
        callbackManager.loginCallback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (callbackManager != null && callbackManager.loginCallback != null) {
            callbackManager.loginCallback.onCancel();
        }
    }
}
