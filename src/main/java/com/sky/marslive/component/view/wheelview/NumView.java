/*
 * Each setNum cancels any running pop, resets scale and alpha, shows "x" and the count, and plays
 * a 300 ms scale from 1.8 to 1 with a fade from 0.3 to 1. Only a pop that ends without being
 * cancelled reaches the listener, so a quick run of counts reports just the last one.
 */
package com.sky.marslive.component.view.wheelview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The combo count of a sent gift ("x10"): each new count pops in, and the listener is told when
 * the pop has played out.
 */
public class NumView extends AppCompatTextView {

    public interface OnAnimatorListener {
        void onAnimationEnd();
    }

    private OnAnimatorListener onAnimatorListener;
    private AnimatorSet animator;

    public NumView(Context context) {
        this(context, null);
    }

    public NumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.YELLOW);
        setTextSize(28);
        setTypeface(Typeface.DEFAULT_BOLD, Typeface.ITALIC);
    }

    public void setOnAnimatorListener(OnAnimatorListener listener) {
        onAnimatorListener = listener;
    }

    public void setNum(int num) {
        stopAnimation();
        setText("x" + num);
        setVisibility(VISIBLE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(this, "scaleX", 1.8f, 1f),
                ObjectAnimator.ofFloat(this, "scaleY", 1.8f, 1f),
                ObjectAnimator.ofFloat(this, "alpha", 0.3f, 1f));
        set.setDuration(300);
        set.addListener(new AnimatorListenerAdapter() {
            // Per-animation flag; cancel is followed by onAnimationEnd, which checks it.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the field only when it still points at this set, so an old set cannot
                // clear a newer one.
                if (animator == animation) {
                    animator = null;
                }
                if (!cancelled && onAnimatorListener != null) {
                    onAnimatorListener.onAnimationEnd();
                }
            }
        });
        animator = set;
        set.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            AnimatorSet running = animator;
            // Set to null before cancel so this set's end callback leaves the field alone.
            animator = null;
            running.cancel();
        }
        // Cancel stops the animation part-way, so the values are put back to rest.
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
    }
}
