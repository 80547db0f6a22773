/*
 * Routes this layout's touch events into a ViewDragHelper, which captures only the child whose id
 * matches dragViewId. While that child is dragged, its position is clamped to a box inset from the
 * padding: 10dp on the sides and 30dp at the top. When released, it is flung within the same box,
 * and computeScroll keeps advancing the fling until it settles.
 */
package com.sky.lib_agora.faceunity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.customview.widget.ViewDragHelper;

import agora.callback.ResourceIdA;

/**
 * 继承自ConstraintLayout，可拖拽指定id的子视图，松手后限制在边距范围内
 */
public class ExtendConstraintLayout extends ConstraintLayout {
    /**
     * Starts from ResourceIdA.dragViewId; setDragViewId replaces it, and the new id affects the
     * next capture.
     */
    private int dragViewId = ResourceIdA.dragViewId;
    private ViewDragHelper dragHelper = ViewDragHelper.create(this, new DragCallback());
    /**
     * Converts the dp margins to pixels, e.g. at density 2.5 the 10dp side margin is 25px.
     */
    private float density = getResources().getDisplayMetrics().density;

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child.getId() == dragViewId;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A positive range lets the helper treat a sideways move as a drag; if the child is as
            // wide as the layout, this is 0.
            return getMeasuredWidth() - child.getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getMeasuredHeight() - child.getMeasuredHeight();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Despite its name, newTop holds a horizontal bound. Example: density 2, no padding,
            // layout width 1000, child width 200 gives a minimum left of 20 and a maximum of
            // 1000-200-20=780, so a left of 900 returns 780 and a left of 5 returns 20.
            int newTop = getPaddingLeft() + (int) (10 * density);
            if (newTop > left) {
                return newTop;
            }

            newTop = getWidth() - child.getWidth() - getPaddingRight() - (int) (10 * density);
            if (newTop < left) {
                return newTop;
            }

            return left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {

            int newTop = getPaddingTop() + (int)(30 * density);
            if(newTop > top){
                return newTop;
            }

            // The bottom bound has no dp margin, only the bottom padding.
            newTop = getHeight() - child.getHeight() - getPaddingBottom();
            if(newTop < top){
                return newTop;
            }else{
                return top;
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // The fling bounds repeat the clamp bounds, so a flung child ends up inside the same
            // box it could be dragged in.
            dragHelper.flingCapturedView(getPaddingLeft() + (int)(10 * density), getPaddingTop() + (int)(30 * density), getWidth() - releasedChild.getWidth() - getPaddingRight() - (int)(10 * density),
                    getHeight() -  releasedChild.getHeight() - getPaddingBottom());
            // Invalidating starts the computeScroll loop that animates the fling.
            invalidate();
        }
    }


    public ExtendConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public void setDragViewId(int viewId) {
        this.dragViewId = viewId;
    }


    @Override
    public void computeScroll() {
        // continueSettling moves the child one step per frame and returns false once it has
        // settled, which ends the loop.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here after the helper has
        // intercepted it.
        return true;
    }

}
