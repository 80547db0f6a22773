package com.sky.marslive.component.view.wheelview.autoscroll.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A scrolling wheel list. It tags itself "com.wx.wheelview", the tag NestedScrollView looks for to
 * let the wheel's parent intercept touches again.
 */
public class WheelView extends ListView {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTag("com.wx.wheelview");
    }
}
