/*
 * Counts down by posting a tick to itself once a second. It shows 3 at once, then 2 and 1 at
 * one-second steps, and calls the listener one second after 1.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import listener.CountdownListener;

/**
 * Shows the seconds left (3, 2, 1) once started and tells its listener when they have run out.
 */
public class CountdownView extends AppCompatTextView {
    private static final int SECONDS = 3;
    private CountdownListener listener;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Reached once the last number has been shown; no further tick is posted.
            if (left <= 0) {
                if (listener != null) listener.onCountdownEnd();
                return;
            }
            setText(String.valueOf(left--));
            postDelayed(this, 1000);
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Drops any pending tick so a restart does not run two countdowns.
        removeCallbacks(tick);
        left = SECONDS;
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks so the listener is not told after the view is gone.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
