package style;

import android.view.View;
import android.view.ViewGroup;

import app.util2.DensityUtil;

/**
 * Status-bar helpers for views drawn under a transparent status bar.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** Moves a toolbar's content below the status bar: top padding and (fixed) height grow by its height. */
    public static void fitToolbar(View toolbar) {
        if (toolbar == null) return;
        int statusBar = DensityUtil.getStatusBarHeight();
        ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += statusBar;
            toolbar.setLayoutParams(lp);
        }
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + statusBar,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }
}
