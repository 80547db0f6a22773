package support;

import android.content.Context;

/** Starts the effect SDK for the process (the stand-in engine has no native library to load). */
public class SdkInit {

    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
