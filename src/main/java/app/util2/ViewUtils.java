/*
 * Adjusts views' layout params: adds the status bar height to a view's height, sets margins given
 * in dp with -1 meaning keep, and sets visibility if the view is non-null.
 */
package app.util2;

import android.view.View;
import android.view.ViewGroup;

public abstract class ViewUtils {

    public static void increaseHeightByStatusBar(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Adds to the current height, so a second call adds the status bar height again.
        layoutParams.height += DensityUtil.getStatusBarHeight();
        view.setLayoutParams(layoutParams);
    }

    /**
     * Values are left, top, right, bottom; the cases fall through on purpose, so a longer array
     * also applies every shorter position, e.g. (8, -1, 8) sets left and right to 8 dp and keeps
     * top.
     */
    public static void setMargins(View view, int... dpValues) {
        int length = dpValues.length;
        if (view == null || dpValues.length == 0) {
            return;
        }
        // The cast throws ClassCastException if the view's params are not MarginLayoutParams; more
        // than 4 values match no case and change nothing.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        switch (length) {
            case 4:
                if (dpValues[3] != -1) {
                    layoutParams.bottomMargin = DensityUtil.dp2px(dpValues[3]);
                }
            case 3:
                if (dpValues[2] != -1) {
                    layoutParams.rightMargin = DensityUtil.dp2px(dpValues[2]);
                }
            case 2:
                if (dpValues[1] != -1) {
                    layoutParams.topMargin = DensityUtil.dp2px(dpValues[1]);
                }
            case 1:
                if (dpValues[0] != -1) {
                    layoutParams.leftMargin = DensityUtil.dp2px(dpValues[0]);
                }
        }
        view.setLayoutParams(layoutParams);
    }

    public static void setBottomMargin(View view, int bottomMarginDp) {
        // -1 keeps left, top and right unchanged.
        ViewUtils.setMargins(view, -1, -1, -1, bottomMarginDp);
    }

    public static void setViewVisibility(View view, int visibility) {
        if (view == null) return;
        view.setVisibility(visibility);
    }
}
