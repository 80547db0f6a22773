/*
 * Draws a filled rounded rectangle in the black_10 color over the view's area inside its padding,
 * so the line's thickness and length come from the view's size minus its padding.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.sky.fmstar.R;

public class Line extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RectF bounds;

    public Line(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Line(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setColor(context.getResources().getColor(R.color.black_10));
        paint.setStyle(Paint.Style.FILL);

        bounds = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // The rectangle is rebuilt from the current size on every draw, so size or padding changes
        // apply at the next redraw with no extra bookkeeping.
        bounds.left = getPaddingLeft();
        bounds.right = width - getPaddingRight();
        bounds.top = getPaddingTop();
        bounds.bottom = height - getPaddingBottom();
        // Corner radius is 1 pixel on both axes, so a 2px-tall view gets fully rounded ends.
        canvas.drawRoundRect(bounds, 1, 1, paint);
    }
}
