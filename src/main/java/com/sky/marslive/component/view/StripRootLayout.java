/*
 * Base for the views a barrage row can host: each binds a barrage through the BarrageListener
 * method and reports, through getContentWidth, the pixel width StripBaseLayout uses as the
 * scroll-out distance.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sky.marslive.model.IBarrage;

public abstract class StripRootLayout<T extends IBarrage> extends ConstraintLayout implements BarrageListener<T> {

    public StripRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StripRootLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据内容获得展示的宽度
     *
     * @return 展示的宽度px
     */
    public abstract float getContentWidth();
}
