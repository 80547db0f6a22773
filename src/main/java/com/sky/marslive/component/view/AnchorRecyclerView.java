/*
 * RecyclerView that asks its ancestors, at the start of each touch, not to intercept the rest of
 * the gesture. Drags inside it then stay with this list even when it sits inside another scrolling
 * container.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class AnchorRecyclerView extends RecyclerView {
    public AnchorRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AnchorRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 将触摸事件拦截在RecyclerView内部
     * @param e 一个运动事件描述了在一个设备中运动
     * @return boolean
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if(e.getAction()==MotionEvent.ACTION_DOWN){
            // Android clears this request on every new touch-down, so it has to be renewed here
            // each time.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(e);
    }
}
