/*
 * Keeps every descendant tagged "sticky" visible at the top while the content scrolls, by shifting
 * it down with a translation instead of moving it in the hierarchy. The tagged views are found
 * again after each layout and re-pinned on each scroll change.
 */
package com.app.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling layout whose views tagged "sticky" stay pinned at its top once scrolled past.
 */
public class StickyLayout extends NestedScrollView {

    public static final String STICKY_TAG = "sticky";

    private final List<View> stickyViews = new ArrayList<>();

    public StickyLayout(Context context) {
        this(context, null);
    }

    public StickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Finds the sticky views again (after the content changed) and pins them for the current
     * scroll position.
     */
    public void updateSticky() {
        stickyViews.clear();
        findSticky(this);
        pinSticky();
    }

    private void findSticky(View view) {
        // The layout itself is excluded even if tagged; tagged views are found at any depth.
        if (view != this && STICKY_TAG.equals(view.getTag())) {
            stickyViews.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findSticky(group.getChildAt(i));
            }
        }
    }

    private void pinSticky() {
        for (View view : stickyViews) {
            int top = 0;
            // Summing getTop up to this layout gives the view's offset within the scrolled
            // content; getTop ignores translation, so earlier pinning does not disturb the sum.
            for (View v = view; v != null && v != this; v = (View) v.getParent()) {
                top += v.getTop();
            }
            // Example: top 300 and scrollY 450 give a shift of 150, holding the view at the
            // visible top; before it is reached the shift is 0.
            view.setTranslationY(Math.max(0, getScrollY() - top));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateSticky();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        pinSticky();
    }
}
