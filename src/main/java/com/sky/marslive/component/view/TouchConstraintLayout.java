/*
 * ConstraintLayout that calls performClick on every finger lift before passing the touch to the
 * normal ConstraintLayout handling. As a result, a click listener on it fires at each ACTION_UP,
 * even when the gesture was a drag.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class TouchConstraintLayout extends ConstraintLayout {
    public TouchConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // No check is made for movement or for where the finger lifted, so any ACTION_UP counts as
        // a click.
        if (ev.getActionMasked()==MotionEvent.ACTION_UP) {
            performClick();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setOnTouchRecyclerViewListener(OnTouchRecyclerViewListener listener){

    }


    public interface OnTouchRecyclerViewListener{

    }
}
