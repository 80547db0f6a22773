package tracking;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import callback.AppDataCallback;
import data.AppData;

/**
 * Install attribution: BaseApp sets it up, and AppFirstActivity hands it each intent it is started with. When
 * the intent carries a link (a VIEW link into the app), its channel (the link's "channel" parameter) and its
 * data (the whole link) go to the callback. No attribution service is reachable here, so only the link the
 * app was opened with is read.
 */
public final class TrackingInit {

    private static Application application;

    private TrackingInit() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void track(Intent intent, AppDataCallback callback) {
        Uri link = intent.getData();
        if (link == null) {
            return;
        }
        String channel = link.isHierarchical() ? link.getQueryParameter("channel") : null;
        callback.onAppData(new AppData(channel == null ? "" : channel, link.toString()));
    }
}
