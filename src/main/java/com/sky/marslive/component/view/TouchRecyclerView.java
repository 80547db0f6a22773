package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that notifies an optional listener on each finger-down it receives and calls
 * performClick on each finger-up. Every event still goes to RecyclerView's own handling, so
 * scrolling behaves as usual. Only touches that reach the list itself are seen here; touches
 * consumed by a child view never arrive.
 */
public class TouchRecyclerView extends RecyclerView {
    public TouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private OnTouchDownListener listener;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A DOWN with no listener set does nothing extra, because the else branch only matches UP.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onTouchDown();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Passing null stops the down notifications.
     */
    public void setOnTouchRecyclerViewListener(OnTouchDownListener listener) {
        this.listener = listener;
    }

    public interface OnTouchDownListener {
        void onTouchDown();
    }
}
