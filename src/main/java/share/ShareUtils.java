/*
 * Builds a plain-text share through the system chooser. The text is the title, then the extra for
 * type 2, each on its own line, then the url. The result returns to the activity under
 * REQUEST_SHARE.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.CallbackManager;

/**
 * Shares a link to Facebook: type 1 shares a room (with its photo), type 2 a web page (with its description).
 */
public class ShareUtils {
    public static final int REQUEST_SHARE = 0xFB;

    public static CallbackManager createCallbackManager(Activity activity) {
        return CallbackManager.Factory.create();
    }

    public static void share(Activity activity, String title, String url, String extra, int type) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(title)) text.append(title).append('\n');
        // For type 1 or any other type, extra is dropped: title "Room" and url "u" give "Room\nu".
        if (type == 2 && !TextUtils.isEmpty(extra)) text.append(extra).append('\n');
        text.append(url);
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivityForResult(Intent.createChooser(send, title), REQUEST_SHARE);
    }
}
