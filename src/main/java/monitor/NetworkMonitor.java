/*
 * Registers a default-network callback on resume and removes it on pause; the callback only logs
 * when a network becomes available or is lost.
 */
package monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

/** Watches the network while the camera screen is in front (between resume and pause). */
public class NetworkMonitor {

    private final ConnectivityManager connectivity;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            Log.d("NetworkMonitor", "network available");
        }

        @Override
        public void onLost(Network network) {
            Log.d("NetworkMonitor", "network lost");
        }
    };
    /**
     * Tracks registration so repeated resume or pause calls neither register the same callback
     * twice nor unregister one that isn't registered.
     */
    private boolean registered;

    public NetworkMonitor(Context context) {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public void resume() {
        // Without a ConnectivityManager the monitor stays unregistered, so pause then returns
        // early as well.
        if (registered || connectivity == null) return;
        connectivity.registerDefaultNetworkCallback(callback);
        registered = true;
    }

    public void pause() {
        if (!registered) return;
        connectivity.unregisterNetworkCallback(callback);
        registered = false;
    }
}
