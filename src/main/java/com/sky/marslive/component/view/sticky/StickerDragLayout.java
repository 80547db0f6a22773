/*
 * Lets the user drag the child with id cl_sticker inside this layout using ViewDragHelper. Drags
 * are clamped horizontally to the layout and vertically between 130dp from the top and 200dp above
 * the bottom. The last position is kept in dragX/dragY, and onLayout places the sticker there on
 * every layout pass so it does not snap back. On release the new position is sent through the
 * sticker's StickerConstrainLayout.sendSticker with isOn 1, which assumes that child is a
 * StickerConstrainLayout.
 */
package com.sky.marslive.component.view.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.customview.widget.ViewDragHelper;

import com.sky.fmstar.R;

import app.util2.DensityUtil;

public class StickerDragLayout extends ConstraintLayout {

    private int stickerViewId = R.id.cl_sticker;
    /**
     * Last sticker position relative to this layout. -1/-1 means no position is known yet.
     */
    private int dragX, dragY;
    private ViewDragHelper dragHelper;
    private int bottomMargin;
    private int topLimit;

    public StickerDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragX = -1;
        dragY = -1;
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        bottomMargin = DensityUtil.dp2px(200f);
        topLimit = DensityUtil.dp2px(130f);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling returns true while a settle animation is still running, and invalidate
        // keeps frames coming until it ends.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The superclass lays out the children first, and the sticker is then moved over that
        // result.
        super.onLayout(changed, l, t, r, b);
        View stickView = findViewById(stickerViewId);
        if (stickView != null) {
            // Keep the sticker at its last dragged position across relayouts.
            if (dragX == -1 && dragY == -1) {
                // The first position is the child's on-screen location, made relative to this
                // layout's on-screen location.
                int[] loc = new int[2];
                stickView.getLocationOnScreen(loc);
                int[] parentLoc = new int[2];
                getLocationOnScreen(parentLoc);
                dragX = loc[0] - parentLoc[0];
                dragY = loc[1] - parentLoc[1];
            }
            // Example: after a drag to (40, 500), each later layout places the sticker's top-left
            // at (40, 500) with its measured size.
            stickView.layout(dragX, dragY, dragX + stickView.getMeasuredWidth(), dragY +  stickView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the rest of the gesture coming here so the helper sees the move and
        // up events.
        dragHelper.processTouchEvent(event);
        performClick();
        return true;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            if (child.getId() == stickerViewId) {
                // Stops ancestors from intercepting while the sticker is held. The flag is
                // released again in onViewReleased.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return child.getId() == stickerViewId;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // The lower bound is checked first, so if the layout is too short for both limits, the
            // bottom limit wins. Example: height 2000, child 100 and a 600 px margin cap top at
            // 1300.
            if (top > StickerDragLayout.this.getMeasuredHeight() - child.getMeasuredHeight() - bottomMargin) {
                top = StickerDragLayout.this.getMeasuredHeight() - child.getMeasuredHeight() - bottomMargin;
            } else if (top < topLimit) {
                top = topLimit;
            }
            return top;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Example: layout width 1080 and child width 300 give left values from 0 to 780.
            if (left > StickerDragLayout.this.getMeasuredWidth() - child.getMeasuredWidth()) {
                left = StickerDragLayout.this.getMeasuredWidth() - child.getMeasuredWidth();
            } else if (left < 0) {
                left = 0;
            }
            return left;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A non-zero range lets the helper treat the child as draggable on this axis and sizes
            // its settle timing.
            return StickerDragLayout.this.getMeasuredWidth() - child.getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return StickerDragLayout.this.getMeasuredHeight() - child.getMeasuredHeight();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            // Stored so onLayout can reapply the position. getX/getY include any translation on
            // the view.
            dragX = (int) changedView.getX();
            dragY = (int) changedView.getY();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            if (releasedChild.getId() == stickerViewId) {
                getParent().requestDisallowInterceptTouchEvent(false);
                StickerConstrainLayout stickerView = findViewById(stickerViewId);
                if (stickerView != null) {
                    stickerView.sendSticker(1, false);
                }
            }
            super.onViewReleased(releasedChild, xvel, yvel);
        }
    }
}
