/*
 * Slides two child layers sideways by drag, fling or animation. The top layer's translationX runs
 * from 0 to the view width. The anchor list's runs from 0 to maxOffset, its translation as
 * inflated. Every shift, from a finger or from the ValueAnimator, goes through moveContent, which
 * moves one layer and hands any part clamped off that layer's range to the other.
 * onInterceptTouchEvent decides when a horizontal drag belongs here rather than to a scrollable
 * child, onTouchEvent drives it, and a release settles through settleAfterFling.
 */
package com.sky.marslive.component.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;

import com.sky.fmstar.R;

public class HorizontalSlideLayout extends FrameLayout {

    /**
     * These states are reported to OnSlideListener.onPageScrollStateChanged.
     */
    static final int DRAG_STATE_IDLE = 0;
    static final int DRAG_STATE_DRAGGING = 1;
    static final int DRAG_STATE_SETTLING = 2;
    private static final Interpolator interpolator = v -> easeOutQuint(v);
    private ValueAnimator animator;
    private View topLayer;
    private View anchorList;
    private int width;
    private int height;
    /**
     * Read from the anchor list at inflation: that translation is its closed position and 0 is
     * fully open.
     */
    private float maxOffset;
    private OnSlideListener slideListener;
    private int dragState = DRAG_STATE_IDLE;

    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private int minDragDistance;

    private VelocityTracker velocityTracker;
    /**
     * Set by openAnchor and cleared when any animation ends. While it is true, moveContent moves
     * the anchor list first even though the list is not open yet.
     */
    private boolean settling;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private int activePointerId;
    private float lastAnimValue;

    public HorizontalSlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalSlideLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledPagingTouchSlop();
        // Multiplied by density and 4, so a release must be well above the platform minimum to
        // count as a fling.
        minFlingVelocity = (int) (configuration.getScaledMinimumFlingVelocity() * density * 4);
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        minDragDistance = (int) (25 * density);

        animator = new ValueAnimator();
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(this::onAnimationUpdate);
        // Starting any animation sets the state to SETTLING. Its end, also reached on cancel,
        // clears settling and drops SETTLING to IDLE. A DRAGGING state set by a new touch is left
        // alone.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                settling = false;
                if (dragState == DRAG_STATE_SETTLING) {
                    setDragState(DRAG_STATE_IDLE);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                setDragState(DRAG_STATE_SETTLING);
            }
        });
    }

    private void addVelocityTrackerMovement(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * Clamps the list's translation to [0, maxOffset] and returns what did not fit: negative past
     * 0, positive past maxOffset, otherwise 0. For example, with maxOffset 300, translation 280
     * and dx +50, the translation becomes 300 and 30 is returned. The listener hears only the 20
     * actually applied.
     */
    private float moveAnchor(float dx) {
        float newTransX = anchorList.getTranslationX() + dx;
        float overflowX = 0.0f;
        if (newTransX < 0) {
            overflowX = newTransX;
            newTransX = 0.0f;
        } else if (newTransX > maxOffset) {
            overflowX = newTransX - maxOffset;
            newTransX = maxOffset;
        }
        anchorList.setTranslationX(newTransX);
        dispatchScroll(anchorList, dx - overflowX);
        return overflowX;
    }

    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    private boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
        // Whether a visible child under (x, y), or the view itself when checkV is set, can scroll against dx.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int scrollX = view.getScrollX();
            int scrollY = view.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE &&
                        x + scrollX >= child.getLeft() && x + scrollX < child.getRight() &&
                        y + scrollY >= child.getTop() && y + scrollY < child.getBottom() &&
                        // coordinate in child view local system.
                        canScroll(child, true, dx, x + scrollX - child.getLeft(), y + scrollY - child.getTop())) {
                    return true;
                }
            }
        }
        // checkV is false only for the root call, so the layout never tests itself.
        // canScrollHorizontally(-dx) asks whether content can follow the finger's direction.
        return checkV && view.canScrollHorizontally(-dx);
    }

    private void closeIfOpen() {
        if (isAnchorOpen()) {
            // Animates positive deltas summing to maxOffset over 600 ms, which push the open list
            // back toward its closed position.
            animateTo(0.0f, maxOffset, 600);
        }
    }

    /**
     * Picks the anchor list when it is open and the top layer otherwise, with targetX the full
     * range of that layer. A fling counts only when its speed exceeds minFlingVelocity and either
     * the drag passed minDragDistance or the list is open. The layer then goes to the end matching
     * the fling if it already sits on that side of 0, and back to 0 if not.
     */
    private void settleAfterFling(float dx, float velocity) {
        View settleView = isAnchorOpen() ? anchorList : topLayer;
        float startX = settleView.getTranslationX();
        float targetX;
        int duration;
        targetX = isAnchorOpen() ? maxOffset : width;
        //velocity > 0 when content to right.
        if (Math.abs(velocity) > minFlingVelocity &&
                (Math.abs(dx) > minDragDistance || isAnchorOpen())) {
            boolean xChanged = velocity > 0 ? startX > 0 : startX < 0;
            // Velocity arrives capped at maxFlingVelocity, so the fling duration runs from 600 ms
            // at low speed to 300 ms at the cap; half the cap gives 450 ms.
            targetX = xChanged ? (velocity > 0 ? targetX : -targetX) : 0.0f;
            // the duration has a size range of 300-600 ms.
            duration = 600 - (int) (Math.abs(velocity) / maxFlingVelocity * 300);
        } else {
            float endX;
            if (dx < 0) {
                // After a leftward drag, 2/5 of targetX is enough to go to targetX; after any
                // other drag, 3/5 is needed. For example, with width 1000 and the top layer at
                // 450, a leftward drag ends at 1000 and a rightward drag returns to 0.
                endX = startX >= targetX / 5 * 2 ? targetX : startX < -targetX / 5 * 3 ? -targetX : 0.0f;
            } else {
                endX = startX >= targetX / 5 * 3 ? targetX : startX < -targetX / 5 * 2 ? -targetX : 0.0f;
            }
            // Longer distances take longer: 450 to 1000 of a 1000 range gives 300 + 110 = 410 ms.
            duration = 300 + (int) (Math.abs(endX - startX) / targetX * 200);
            targetX = endX;
        }
        animateTo(startX, targetX, duration);
    }

    /**
     * The animator yields absolute values but moveContent takes deltas. animateTo seeds
     * lastAnimValue with the start value, so the first frame's delta is measured from it.
     */
    private void onAnimationUpdate(ValueAnimator animation) {
        float animValue = (float) animation.getAnimatedValue();
        float dx = animValue - lastAnimValue;
        lastAnimValue = animValue;
        moveContent(dx);
    }

    /**
     * Computes (t - 1)^5 + 1. 0 maps to 0, 1 maps to 1 and 0.5 maps to about 0.969, so most of the
     * distance is covered early.
     */
    private static float easeOutQuint(float time) {
        time -= 1.0f;
        return time * time * time * time * time + 1.0f;
    }

    /**
     * The same clamping as moveAnchor, but over [0, width]. width comes from onSizeChanged, so
     * before the first layout the range is only 0.
     */
    private float moveTopLayer(float dx) {
        float newTransX = topLayer.getTranslationX() + dx;
        float overflowX = 0.0f;
        if (newTransX < 0) {
            overflowX = newTransX;
            newTransX = 0.0f;
        } else if (newTransX > width) {
            overflowX = newTransX - width;
            newTransX = width;
        }
        topLayer.setTranslationX(newTransX);
        dispatchScroll(topLayer, dx - overflowX);
        return overflowX;
    }

    private void saveActivePointer(MotionEvent event) {
        int index = MotionEventCompat.getActionIndex(event);
        activePointerId = event.getPointerId(index);
        lastX = downX = event.getX(index);
        lastY = downY = event.getY(index);
    }

    private void onPointerUp(MotionEvent event) {
        int pointerIndex = MotionEventCompat.getActionIndex(event);
        if (event.getPointerId(pointerIndex) == activePointerId) {
            // When the lifted pointer was the active one, tracking moves to the other of the first
            // two pointers. Resetting down and last to its position stops the next move from
            // jumping.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = event.getPointerId(newPointerIndex);
            lastX = downX = event.getX(newPointerIndex);
            lastY = downY = event.getY(newPointerIndex);
        }
    }

    /**
     * While the list is open or openAnchor is animating, the anchor list moves first and only
     * positive overflow reaches the top layer. Otherwise the top layer moves first. For example,
     * with the top layer at 0, a drag of -30 overflows -30, which pulls the anchor list 30 px in
     * and opens it.
     */
    private void moveContent(float dx) {
        if (dx == 0) {
            return;
        }
        if (isAnchorOpen() || settling) {
            dx = moveAnchor(dx);
            if (dx > 0) {
                moveTopLayer(dx);
            }
        } else {
            dx = moveTopLayer(dx);
            if (dx != 0.0f) {
                moveAnchor(dx);
            }
        }
    }

    private void dispatchScroll(View view, float dx) {
        if (slideListener != null) {
            slideListener.onContentScrolled(view, (int) view.getX(), 0, (int) dx, 0);
        }
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void animateTo(float start, float end, int duration) {
        // No animation starts here, so no end callback will fire; the state has to be reset to
        // IDLE directly.
        if (start == end) {
            setDragState(DRAG_STATE_IDLE);
            return;
        }
        lastAnimValue = start;
        animator.setFloatValues(start, end);
        animator.setDuration(duration);
        animator.start();
    }

    public boolean isAnchorOpen() {
        // Any translation below maxOffset counts as open, including a partial drag.
        return anchorList.getTranslationX() < maxOffset;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topLayer = findViewById(R.id.top_layer_layout);
        anchorList = findViewById(R.id.ll_anchor_list);
        maxOffset = anchorList.getTranslationX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        addVelocityTrackerMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = event.getPointerId(event.getActionIndex());
                lastX = downX = event.getX();
                lastY = downY = event.getY();
                // A touch during a settle switches to DRAGGING. That cancels the animation and
                // makes this method return true, so the finger catches the moving content.
                if (dragState == DRAG_STATE_SETTLING) {
                    setDragState(DRAG_STATE_DRAGGING);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                float dx = x - lastX;
                float absX = Math.abs(dx);
                // A child that can scroll this way keeps the gesture. lastX follows the finger, so
                // the slop count restarts from here.
                if (canScroll(this, false, (int) dx, (int) x, (int) y)) {
                    lastX = x;
                    lastY = y;
                    return false;
                }
                // lastX stays at the down point until a child takes a move or the slop is crossed,
                // so absX measures the distance since then.
                if (absX >= touchSlop) {
                    setDragState(DRAG_STATE_DRAGGING);
                    lastX = downX = x;
                    lastY = downY = y;
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                saveActivePointer(event);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                onPointerUp(event);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // A touch that was never intercepted closes an open anchor list, so a tap anywhere
                // on it closes it.
                closeIfOpen();
                recycleVelocityTracker();
                break;
            }
        }
        // Intercepting only once a drag starts leaves short and vertical touches to the children.
        return dragState == DRAG_STATE_DRAGGING;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        addVelocityTrackerMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = event.getPointerId(event.getActionIndex());
                lastX = downX = event.getX();
                lastY = downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                float x = event.getX(index);
                float y = event.getY(index);
                // Slop is measured from downX. On crossing it, downX resets to that point so
                // content does not jump by the slop. Later moves apply only the step since lastX.
                float dx = x - downX;
                if (dragState == DRAG_STATE_DRAGGING) {
                    moveContent(x - lastX);
                } else if (Math.abs(dx) > touchSlop) {
                    setDragState(DRAG_STATE_DRAGGING);
                    lastX = downX = x;
                    lastY = downY = y;
                }
                lastX = x;
                lastY = y;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                saveActivePointer(event);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                onPointerUp(event);
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (isAnchorOpen()) {
                    closeIfOpen();
                } else {
                    // With no speed and no direction, the settle falls back to the 3/5 threshold.
                    settleAfterFling(0.0f, 0.0f);
                }
                recycleVelocityTracker();
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (dragState == DRAG_STATE_IDLE) {
                    closeIfOpen();
                }
                VelocityTracker velocityTracker = this.velocityTracker;
                // Gives pixels per second for the active pointer, capped at maxFlingVelocity. The
                // tracker is recycled before the index check, so it is released even if that
                // pointer is gone.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getXVelocity(activePointerId);
                recycleVelocityTracker();
                int index = event.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                float dx = event.getX(index) - downX;
                settleAfterFling(dx, velocity);
                break;
            }
        }
        return true;
    }

    public void openAnchor(){
        if (!isAnchorOpen() && !animator.isRunning()) {
            // settling makes moveContent move the anchor list first, so the deltas from maxOffset
            // to 0 open it. Nothing happens while the list is already open or an animation is
            // running.
            settling = true;
            animateTo(maxOffset,  0.0f,600);
        }
    }

    void setDragState(int state) {
        if (dragState == state) {
            return;
        }
        dragState = state;
        if (dragState == DRAG_STATE_DRAGGING) {
            // The parent may no longer intercept this gesture, and any settle animation stops so
            // the finger takes over.
            getParent().requestDisallowInterceptTouchEvent(true);
            cancelAnimation();
        }
        if (slideListener != null) {
            slideListener.onPageScrollStateChanged(dragState);
        }
    }

    public void hideTopLayer(){
        hideTopLayerWithAnimation(false);
    }

    public void hideTopLayerWithAnimation(boolean anim) {
        if (topLayer.getTranslationX() == 0) {
            return;
        }
        // Animates deltas summing to -width; with anim false, the zero duration applies them in a
        // single step.
        animateTo(width, 0, anim ? 600 : 0);
    }

    public void setOnSlideListener(OnSlideListener listener) {
        this.slideListener = listener;
    }

    /**
     * onContentScrolled receives the view, its x as an int and the shift actually applied; both
     * vertical arguments are always 0. onPageScrollStateChanged receives one of the DRAG_STATE
     * values.
     */
    public interface OnSlideListener {
        void onContentScrolled(View view, int scrollX, int scrollY, int changeX, int changeY);

        void onPageScrollStateChanged(int state);
    }
}
