/*
 * Text view whose background is a rounded GradientDrawable with a 9 dp corner radius and a fill
 * colour that can be changed later.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.util2.DensityUtil;

public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context) {
        this(context, null);
    }

    /**
     * Casts the current background, so it throws ClassCastException if setBackground has since
     * installed another drawable type.
     */
    public void setBackgroungColor(@ColorInt int color) {
        GradientDrawable d = (GradientDrawable) getBackground();
        d.setColor(color);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable drawable = new GradientDrawable();
        // The radius is given in dp and converted to pixels by DensityUtil.dp2px.
        drawable.setCornerRadius(DensityUtil.dp2px(9f));
        setBackground(drawable);
    }
}
