/*
 * ScrollView that, on each touch it receives, looks up a view tagged "com.wx.wheelview" in its
 * hierarchy. It tells that view's parent chain that it may intercept touches again, then lets
 * normal scrolling run. Both constructors install the same listener.
 */
package com.sky.marslive.component.view.wheelview.autoscroll.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that lets a nested WheelView's parent intercept touch events again.
 */
public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupTouchListener();
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupTouchListener();
    }

    private void setupTouchListener() {
        setOnTouchListener(this::onWheelTouch);
    }

    private boolean onWheelTouch(View v, MotionEvent event) {
        // findViewWithTag matches with equals, so the wheel must carry this exact string tag; if
        // no view has it, the touch is left alone.
        WheelView wheelView = this.findViewWithTag("com.wx.wheelview");
        if (wheelView != null) {
            wheelView.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false lets ScrollView's own onTouchEvent still handle and scroll.
        return false;
    }

}
