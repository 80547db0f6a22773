/*
 * Keeps one process-wide tracker that returns a device location on demand. getLocation runs
 * requestLocation synchronously, which needs fine or coarse permission. It picks GPS or else
 * network among enabled providers, stores that provider's last known fix, and registers a one-shot
 * listener. The listener stores the next fix and unregisters itself. The stored location, provider
 * and manager are fields shared across calls. A caller therefore gets the last known or previously
 * stored fix, never the update it just requested, and may get null.
 */
package app.util2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.List;

public class LocationTracker {
    private LocationManager locationManager;
    private Location location;
    private String provider;
    private Context context;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built tracker to
     * other threads.
     */
    private static volatile LocationTracker instance;

    private LocationTracker(Context context) {
        // The context passed on the first getInstance call is kept for the tracker's lifetime and
        // is used for permission checks and the system service.
        this.context = context;
    }

    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            location.getAccuracy();
            handleLocationChanged(LocationTracker.this, location);
            // Unregistering after the first fix makes each request deliver one update. Another fix
            // arrives only after the next getLocation call registers again.
            locationManager.removeUpdates(this);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    static void handleLocationChanged(LocationTracker locationTracker, Location location) {
        locationTracker.storeLocation(location);
    }

    public static LocationTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (LocationTracker.class) {
                if (instance == null) {
                    // Later calls return the existing tracker and ignore whatever context they
                    // pass.
                    instance = new LocationTracker(context);
                }
            }
        }
        return instance;
    }

    private void requestLocation() {
        // The early return happens only when both permissions are missing, so either one is enough
        // to continue. Without permission, the previously stored location, possibly null, is what
        // getLocation returns.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 位置权限未授予
            return;
        }

        // 位置权限已授予，继续获取位置
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers. A disabled GPS therefore falls through
        // to network.
        List<String> providers = locationManager.getProviders(true); // 获取可用的位置服务提供程序列表
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER; // 优先使用GPS定位
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER; // 其次使用网络定位
        } else {
            // With neither provider enabled, no updates are requested and the stored location
            // stays unchanged.
            return; // 没有可用的位置服务提供程序
        }

        Location lastKnownLocation = locationManager.getLastKnownLocation(provider); // 获取上一次已知的位置信息
        if (lastKnownLocation != null) {
            storeLocation(lastKnownLocation);
        } else {
            // Removing the provider that had no cached fix lets the second pass choose the other
            // one. For example, with both enabled and no cached GPS fix, GPS is removed and
            // network is tried. If only GPS was enabled, the return below skips requesting updates
            // entirely.
            providers.remove(provider);
            // 如果上一次已知的位置信息为空，尝试使用其他位置服务提供程序获取位置信息
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER; // 优先使用GPS定位
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER; // 其次使用网络定位
            } else {
                return; // 没有其他可用的位置服务提供程序
            }
            Location fallbackLocation = locationManager.getLastKnownLocation(provider);
            if (fallbackLocation != null) {
                storeLocation(fallbackLocation);
            }
        }

        // Updates come at most every 200 ms and 1 m, on whichever provider was chosen last; the
        // first fix is stored through storeLocation and ends the updates until the next getLocation.
        locationManager.requestLocationUpdates(provider, 200L, 1.0F, locationListener);
    }

    private void storeLocation(Location location) {
        this.location = location;
        location.getLatitude();
        location.getLongitude();
    }

    public Location getLocation() {
        // requestLocation only registers for updates and does not wait for them, so the value
        // returned comes from the cache or an earlier update.
        requestLocation();
        return location;
    }
}
