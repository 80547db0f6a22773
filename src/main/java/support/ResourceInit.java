package support;

import android.content.Context;

import app.util.FileUtils;

/** Copies the beauty resources the app ships (whiten and filter files) into its files folder. */
public class ResourceInit {

    public static final String DIR = "beauty_sensetime";

    public static void init(Context context) {
        FileUtils.copyAssets(context, DIR);
    }
}
