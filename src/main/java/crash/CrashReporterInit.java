package crash;

import android.app.Application;
import android.util.Log;

/**
 * Crash reporting of the app, set up by BaseApp with the reporter's key. No crash-report service is reachable
 * here: an uncaught exception is written to the log with the key and then handed on to the handler that was
 * installed before, so the app still ends as it would.
 */
public final class CrashReporterInit {

    private static final String TAG = "CrashReporter";

    private CrashReporterInit() {
    }

    public static void init(Application app, String key) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e(TAG, app.getPackageName() + " [" + key + "] crash in " + thread.getName(), throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
