/*
 * Publishes a true or false connection state. The first observer triggers a fresh read of the
 * active network and a default-network callback; when the last observer leaves, the callback is
 * removed.
 */
package com.sky.marslive.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

/**
 * Whether the device has a network connection, kept up to date while observed.
 */
public class ConnectionLiveData extends LiveData<Boolean> {
    private final ConnectivityManager connectivityManager;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            // postValue is used because network callbacks arrive off the main thread, and setValue
            // would throw there.
            postValue(true);
        }

        @Override
        public void onLost(@NonNull Network network) {
            // Losing one network does not mean no network is left, so the state is read again
            // instead of being set to false.
            postValue(isConnected());
        }
    };

    public ConnectionLiveData(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    protected void onActive() {
        // onActive runs on the main thread, so setValue is allowed; the current state is set
        // before registering so observers get a value at once.
        setValue(isConnected());
        connectivityManager.registerDefaultNetworkCallback(callback);
    }

    @Override
    protected void onInactive() {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}
