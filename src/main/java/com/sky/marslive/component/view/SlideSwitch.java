/*
 * Draws a two-state switch as one thumb bitmap, taken from the switchThumb attribute, over the
 * view's background. When unchecked the thumb sits at the left; when checked it sits at maxOffset,
 * the view width minus the thumb width, computed in onSizeChanged. Each touch-down toggles the
 * state and redraws.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sky.fmstar.R;

public class SlideSwitch extends View implements View.OnTouchListener {

    private Bitmap bitmap;
    private boolean checked = false;
    private Paint paint;
    private int offset = 0;
    /**
     * maxOffset is set in onSizeChanged and stays 0 until the view is first laid out.
     */
    private int maxOffset;

    private int switchWidth;

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        loadAttributes(attrs);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        this.setOnTouchListener(this);
    }

    /**
     * Toggle the switch state
     */
    public void toggle() {
        // The branch below sets the final values, so the net effect is a flip: unchecked moves to
        // maxOffset and checked moves back to 0.
        offset = checked ? 0 : maxOffset;
        checked = !checked;
        if (checked) {
            this.offset = maxOffset;
            this.checked = true;
        } else {
            this.offset = 0;
            this.checked = false;
        }
        invalidate();
    }

    public void loadAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SlideSwitch);
        // The thumb attribute must name a drawable; otherwise the bitmap is null and getWidth
        // fails.
        int thumbRes = ta.getResourceId(R.styleable.SlideSwitch_switchThumb, 0);
        bitmap = BitmapFactory.decodeResource(getResources(), thumbRes);
        // switchWidth starts at 0 here, so the thumb keeps its own width and the scaling only
        // copies the bitmap.
        if (switchWidth == 0) {
            switchWidth = bitmap.getWidth();
        }
        bitmap = Bitmap.createScaledBitmap(bitmap, switchWidth, bitmap.getHeight(), true);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // top is computed with integer division before the conversion to float.
        float left, top = (getHeight() - bitmap.getHeight()) / 2;    // 获取view的高度（getHeight()）和滑片的高度（bitmap.getHeight()）的差值的二分之一，约等于上下两边的留白距离
        if (offset == 0) {
            // Example: a 100x40 view with a 40x30 thumb gives top 5 and maxOffset 60. The thumb is
            // drawn at x 5 when unchecked and at x 55 when checked, ending 5 px from the right
            // edge.
            left = top;
        } else {
            left = offset - top;
        }
        canvas.drawBitmap(bitmap, left, top, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputed on every resize, so the checked position follows the view's width.
        maxOffset = w - switchWidth;
    }

    /**
     * Handling touch event
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN toggles. Returning true consumes the whole gesture, so the view's own
        // touch handling and any click listener are not reached.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            offset = maxOffset;
            this.toggle();
        }
        return true;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
    }

    public interface OnChangeListener {
    }
}
