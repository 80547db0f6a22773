/*
 * Wraps a moment's image URL list for the nine-grid view, replacing a null list with an empty one
 * so getCount returns 0 instead of failing.
 */
package grid;

import android.content.Context;

import com.sky.marslive.model.FriendInfo;

import java.util.Collections;
import java.util.List;

/** The images of a moment for {@link com.sky.marslive.component.friend.view.NineGridView}: at most nine. */
public class NineGridAdapter {
    public static final int MAX = 9;
    private final Context context;
    private final List<String> urls;

    public NineGridAdapter(Context context, FriendInfo friendInfo) {
        this.context = context;
        List<String> list = friendInfo.getImgUrlArr();
        this.urls = list == null ? Collections.<String>emptyList() : list;
    }

    public Context getContext() {
        return context;
    }

    public int getCount() {
        // Twelve URLs give 9 and four give 4. Indexes passed to getUrl stay in range when they are
        // below this count.
        return Math.min(MAX, urls.size());
    }

    public String getUrl(int index) {
        return urls.get(index);
    }
}
