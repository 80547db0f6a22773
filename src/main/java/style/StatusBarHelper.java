package style;

import android.view.View;
import android.view.ViewGroup;

import app.util2.DensityUtil;

/**
 * Status-bar helpers for views drawn under a transparent status bar.
 */
public final class StatusBarHelper {
    private static int statusBarMode;
    private static ColorStyleBuilder statusBarStyle = new ColorStyleBuilder();

    private StatusBarHelper() {
    }

    /** Mode of the bar of the picker dialogs shown next: 0 puts the dialog at the bottom. */
    public static void setStatusBarMode(int mode) {
        statusBarMode = mode;
    }

    /** Colours of the bar of the picker dialogs shown next: its background and its buttons' text. */
    public static void setStatusBarStyle(ColorStyleBuilder style) {
        statusBarStyle = style;
    }

    public static int getStatusBarMode() {
        return statusBarMode;
    }

    public static ColorStyleBuilder getStatusBarStyle() {
        return statusBarStyle;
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
