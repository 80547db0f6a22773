package support;

import android.content.Context;

/** Holds the application context the beauty data is read and stored with. */
public class BeautyRepository {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
