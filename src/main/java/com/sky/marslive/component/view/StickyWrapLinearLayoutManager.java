/*
 * Grid layout manager for RecyclerView that turns the layout-or-scroll state checks into printed
 * stack traces instead of exceptions, so calls that RecyclerView would reject at that moment carry
 * on.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class StickyWrapLinearLayoutManager extends GridLayoutManager {

    public StickyWrapLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void assertInLayoutOrScroll(String message) {
        // Any IllegalStateException from the check is caught and printed, and the caller continues
        // as if the check had passed.
        try {
            super.assertInLayoutOrScroll(message);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void assertNotInLayoutOrScroll(String message) {
        try {
            super.assertNotInLayoutOrScroll(message);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public StickyWrapLinearLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
