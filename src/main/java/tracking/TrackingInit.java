package tracking;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import callback.AppDataCallback;
import data.AppData;

/**
 * Install attribution: BaseApp sets it up, AppFirstActivity hands it each intent it is started with, and
 * LoginManager asks it for the install's data (an invite code) after a registration. When an intent carries a
 * link (a VIEW link into the app), its channel (the link's "channel" parameter) and its data (the link's
 * parameters) go to the callback; the first such link is kept as the install's data. No attribution service is
 * reachable here, so only the links the app is opened with are read.
 */
public final class TrackingInit {

    private static final String PREFS = "tracking";
    private static final String KEY_CHANNEL = "install_channel";
    private static final String KEY_DATA = "install_data";

    private static Application application;

    private TrackingInit() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void track(Intent intent, AppDataCallback callback) {
        Uri link = intent.getData();
        if (link == null || !link.isHierarchical()) {
            return;
        }
        String channel = link.getQueryParameter("channel");
        String data = link.getEncodedQuery();
        AppData appData = new AppData(channel == null ? "" : channel, data == null ? "" : data);
        SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!prefs.contains(KEY_DATA)) {
            prefs.edit().putString(KEY_CHANNEL, appData.channel).putString(KEY_DATA, appData.data).apply();
        }
        callback.onAppData(appData);
    }

    /** Reports a registration; with no attribution service it is only logged. */
    public static void reportRegister() {
        Log.i("TrackingInit", "register");
    }

    /** Hands the install's data to the callback, when the app was first opened by a link. */
    public static void getInstall(AppDataCallback callback) {
        SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.contains(KEY_DATA)) {
            callback.onAppData(new AppData(prefs.getString(KEY_CHANNEL, ""), prefs.getString(KEY_DATA, "")));
        }
    }
}
