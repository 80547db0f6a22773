/*
 * RecyclerView whose measured height is capped at a limit. The limit is 170dp by default,
 * expandMaxHeight can raise it, and resetMaxHeight restores it.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DensityUtil;

public class PublicMessageRecyclerView extends RecyclerView {
    private int defaultHeight = DensityUtil.dpToPx(170);
    private int maxHeight = defaultHeight;
    private int measuredHeight;

    public PublicMessageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublicMessageRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void expandMaxHeight(float offset) {
        // Does nothing until a measure pass has stored a positive height. With offset 40, the cap
        // becomes 170dp in pixels plus 40.
        if (measuredHeight > 0) {
            maxHeight = (int) (defaultHeight + offset);
            requestLayout();
        }
    }

    public void resetMaxHeight() {
        // No layout is requested, so the default cap takes effect at the next measure pass.
        maxHeight = defaultHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        measuredHeight = getMeasuredHeight();
        // The content is measured first and only the height is clamped; the width stays as
        // measured.
        if (measuredHeight > maxHeight) {
            measuredHeight = maxHeight;
        }
        int widthSize = getMeasuredWidth();
        setMeasuredDimension(widthSize, measuredHeight);
    }
}
