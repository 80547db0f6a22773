package com.app.frame.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sky.marslive.component.view.LoadMoreRecyclerView;

/**
 * The list under a StickyLayout: a LoadMoreRecyclerView, asking for the next page at its end.
 */
public class StickyRecyclerView extends LoadMoreRecyclerView {

    public StickyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
