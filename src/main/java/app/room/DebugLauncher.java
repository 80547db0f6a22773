/*
 * Opens the app's debug screen when openDebugOnTripleTap is called twice within three seconds. It
 * tracks the last two call times in a static array.
 */
package app.room;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.sky.marslive.component.apptester.AppDebugActivity;

public abstract class DebugLauncher {


    private static long[] tapTimes = new long[2];

    /**
     * Enter the APP test interface
     */
    public static void openDebugOnTripleTap(Context context, int type) {
        System.arraycopy(tapTimes, 1, tapTimes, 0, tapTimes.length - 1);
        tapTimes[tapTimes.length - 1] = SystemClock.uptimeMillis();
        // Example: calls at 10000 ms and 12000 ms leave {10000, 12000}. Since 10000 ≥ 12000 -
        // 3000, the screen opens and the array is reset, so the next opening needs two fresh
        // calls.
        if (tapTimes[0] >= (SystemClock.uptimeMillis() - 3000)) {
            tapTimes = new long[2];
            Intent intent = new Intent(context, AppDebugActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

}
