/*
 * Builds one AppCommonImage child per adapter entry and sizes the children by how many there are.
 * No children gives zero height, one child takes the size from setImageSize, and more children
 * become square cells a third of the width wide. Cells are placed row by row from the top-left, so
 * four images form a two-by-two block of those same-size cells. Clicks go through the listener
 * held at click time, so it can be set before or after the adapter.
 */
package com.sky.marslive.component.friend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sky.marslive.component.view.AppCommonImage;

import grid.NineGridAdapter;

/**
 * A moment's images: one image at its own size (setImageSize), else a grid of up to nine square
 * cells, three a row (two a row for four images). A tap on a cell reports its index.
 */
public class NineGridView extends ViewGroup {
    public interface OnImageClickListener {
        void onImageClick(int index, View view);
    }

    private NineGridAdapter adapter;
    private OnImageClickListener listener;
    private int singleWidth;
    private int singleHeight;
    private final int gap;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four dp in pixels: at density 3 this is 12.
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setImageSize(int width, int height) {
        singleWidth = width;
        singleHeight = height;
        // Both sizes are used by onMeasure only when there is exactly one child.
        requestLayout();
    }

    public void setSingleImageSize(int width, int height) {
        setImageSize(width, height);
    }

    public NineGridAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
        // Each call rebuilds every child; a null adapter leaves the view empty.
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            AppCommonImage image = new AppCommonImage(getContext(), null);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImage(adapter.getUrl(i));
            // Copied into a final local so each lambda reports its own position.
            final int index = i;
            image.setOnClickListener(v -> {
                if (listener != null) listener.onImageClick(index, v);
            });
            addView(image);
        }
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    private int columns() {
        // Four children use two columns; every other count uses three.
        return getChildCount() == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        if (count == 1) {
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(singleWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(singleHeight, MeasureSpec.EXACTLY));
            // Gives width 0 and height 0 when setImageSize was never called.
            setMeasuredDimension(width, singleHeight);
            return;
        }
        // Example: width 1080 and gap 12 give cells of 352. Five children in three columns make
        // two rows, so the height is 2*352+12 = 716.
        int cell = (width - 2 * gap) / 3;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) getChildAt(i).measure(spec, spec);
        int rows = (count + columns() - 1) / columns();
        setMeasuredDimension(width, rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cols = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child was measured to the same cell, so each step is one cell plus the gap.
            int x = (i % cols) * (child.getMeasuredWidth() + gap);
            int y = (i / cols) * (child.getMeasuredHeight() + gap);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
