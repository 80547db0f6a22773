/*
 * Auto-hides the child with id layout_calling. It turns invisible five seconds after inflation,
 * and any touch-down inside the layout shows it again and restarts the five-second timer.
 */
package com.sky.marslive.component.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sky.fmstar.R;

public class VideoCallLayout extends ConstraintLayout {


    public VideoCallLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public VideoCallLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void hide() {
        callingLayout.setVisibility(View.INVISIBLE);
    }


    public void scheduleHide(){
        // Removing first leaves at most one hide pending, so each touch pushes the deadline back
        // instead of queuing another hide.
        VideoCallLayout.this.removeCallbacks(hideRunnable);
        VideoCallLayout.this.postDelayed(hideRunnable, 5000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels a pending hide so it doesn't run after the view has left the window.
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }


    private ConstraintLayout callingLayout;
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        callingLayout = findViewById(R.id.layout_calling);
        VideoCallLayout.this.postDelayed(hideRunnable, 5000);
    }

    /**
     * Kept as one instance so that removeCallbacks can match the runnable that was posted.
     */
    Runnable hideRunnable = () -> hide();

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scheduleHide();
                callingLayout.setVisibility(View.VISIBLE);
                break;
        }
        // The down event is only observed here; returning the superclass result keeps the touch
        // going to the children.
        return super.onInterceptTouchEvent(ev);
    }
}
