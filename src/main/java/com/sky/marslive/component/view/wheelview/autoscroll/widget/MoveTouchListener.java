/*
 * Consumes only move events: returning true for ACTION_MOVE keeps them from the view's own
 * onTouchEvent, while every other action passes through.
 */
package com.sky.marslive.component.view.wheelview.autoscroll.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * 判断Touch事件是否在滑动
 * */
public final class MoveTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Integer action = null;
        if (event != null) {
            action = event.getAction();
        }

        // A null event leaves action null, so the result is false.
        return null != action && action == MotionEvent.ACTION_MOVE;
    }

    MoveTouchListener() {}
}
