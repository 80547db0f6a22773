package app.util;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts for the whole app. {@link #init(Application)} is called once by the Application; a toast
 * asked for from any thread is shown on the main thread and replaces the one still showing.
 * The "Flag" forms show the toast for the long duration when the flag is true.
 */
public final class ToastUtils {
    private static Context appContext;
    private static Toast current;
    private static Handler mainHandler;

    private ToastUtils() {
    }

    public static void init(Application application) {
        appContext = application;
    }

    public static void showResToast(int resId) {
        showResToastFlag(resId, false);
    }

    public static void show(int resId) {
        showResToastFlag(resId, false);
    }

    public static void showTextToast(String text) {
        showTextToastFlag(text, false);
    }

    public static void showToast(String text) {
        showTextToastFlag(text, false);
    }

    public static void showResToastFlag(int resId, boolean longDuration) {
        if (appContext == null) return;
        showTextToastFlag(appContext.getString(resId), longDuration);
    }

    public static void showTextToastFlag(String text, boolean longDuration) {
        if (appContext == null || TextUtils.isEmpty(text)) return;
        final int duration = longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, duration);
            return;
        }
        synchronized (ToastUtils.class) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(() -> showNow(text, duration));
    }

    private static void showNow(String text, int duration) {
        if (current != null) current.cancel();
        current = Toast.makeText(appContext, text, duration);
        current.show();
    }
}
