package com.sky.marslive.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.sky.fmstar.R;


public class FontAdjustView extends View {
    private static String standardLabel;

    private static final int defaultColor =
            Color.parseColor("#66000000");
    private static final int labelColor =
            Color.parseColor("#4d000000");

    private int trackLength;
    private int lineColor, lineWidth;
    private int tickCount;
    private int defaultIndex;

    private int viewWidth, viewHeight;

    // tick gap
    private int tickSpacing;

    private Tick[] ticks;
    private Bitmap thumbBitmap;
    private Thumb thumb;

    private Paint paint;

    private int currentIndex;
    private float labelTextSize;
    private float minTextSize, maxTextSize;
    private boolean laidOut;

    private GestureDetector gestureDetector;

    private OnFontChangeListener listener;

    public void setOnFontChangeListener(OnFontChangeListener listener) {
        this.listener = listener;
    }

    public FontAdjustView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontAdjustView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        standardLabel = context.getString(R.string.standard);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FontAdjustView);

        minTextSize = attributes.getDimension(R.styleable.FontAdjustView_fontMinTextSize, dpToPx(context, 15));
        maxTextSize = attributes.getDimension(R.styleable.FontAdjustView_fontMaxTextSize, dpToPx(context, 25));

        tickCount = attributes.getInt(R.styleable.FontAdjustView_fontTickCount, 6);
        defaultIndex = attributes.getInt(R.styleable.FontAdjustView_fontDefaultIndex, 1);
        if (defaultIndex < 1 || defaultIndex > tickCount) {
            defaultIndex = 1;
        }
        currentIndex = defaultIndex;
        trackLength = attributes.getDimensionPixelOffset(R.styleable.FontAdjustView_fontTrackLength, dpToPx(context, 295));
        lineWidth = attributes.getDimensionPixelOffset(R.styleable.FontAdjustView_fontLineWidth, dpToPx(context, 1));
        lineColor = attributes.getColor(R.styleable.FontAdjustView_fontLineColor, defaultColor);


        attributes.recycle();


        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(lineColor);
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.FILL);

        viewWidth = getResources().getDisplayMetrics().widthPixels;
        viewHeight = dpToPx(getContext(), 140);

        tickSpacing = trackLength / (tickCount - 1);

        labelTextSize = minTextSize + (float) (defaultIndex - 1) * ((maxTextSize - minTextSize) / ((float) (tickCount - 1)));

        ticks = new Tick[tickCount];
        for (int i = 0; i < ticks.length; i++) {
            ticks[i] = new Tick();
        }

        thumbBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.font_sliding_block);
        thumb = new Thumb(thumbBitmap.getWidth() / 2);


        gestureDetector = new GestureDetector(context, gestureListener);
    }

    /**
     * Passes the event to the gesture detector; on release while dragging,
     * snaps the thumb to the nearest tick.
     *
     * @param event The motion event.
     * @return always true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    animateTo(thumb.getX() - ticks[0].x, false);
                }
                return true;
        }
        return true;
    }

    /**
     * Measure the view and its content to determine the measured width and the
     * measured height. This method is invoked by {@link #measure(int, int)} and
     * should be overridden by subclasses to provide accurate and efficient
     * measurement of their contents.
     * <p>
     * <strong>CONTRACT:</strong> When overriding this method, you
     * <em>must</em> call {@link #setMeasuredDimension(int, int)} to store the
     * measured width and height of this view. Failure to do so will trigger an
     * <code>IllegalStateException</code>, thrown by
     * {@link #measure(int, int)}. Calling the superclass'
     * {@link #onMeasure(int, int)} is a valid use.
     * <p>
     * The base class implementation of measure defaults to the background size,
     * unless a larger size is allowed by the MeasureSpec. Subclasses should
     * override {@link #onMeasure(int, int)} to provide better measurements of
     * their content.
     * <p>
     * If this method is overridden, it is the subclass's responsibility to make
     * sure the measured height and width are at least the view's minimum height
     * and width ({@link #getSuggestedMinimumHeight()} and
     * {@link #getSuggestedMinimumWidth()}).
     *
     * @param widthMeasureSpec  horizontal space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          {@link View.MeasureSpec}.
     * @param heightMeasureSpec vertical space requirements as imposed by the parent.
     *                          The requirements are encoded with
     *                          {@link View.MeasureSpec}.
     * @see #getMeasuredWidth()
     * @see #getMeasuredHeight()
     * @see #setMeasuredDimension(int, int)
     * @see #getSuggestedMinimumHeight()
     * @see #getSuggestedMinimumWidth()
     * @see View.MeasureSpec#getMode(int)
     * @see View.MeasureSpec#getSize(int)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = resolveSize(viewWidth, widthMeasureSpec);
        viewHeight = resolveSize(viewHeight, heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Positions the ticks and the thumb on the first layout pass only.
     *
     * @param changed True if this is a new layout.
     * @param left    Left position, relative to parent
     * @param top     Top position, relative to parent
     * @param right   Right position, relative to parent
     * @param bottom  Bottom position, relative to parent
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (laidOut) {
            return;
        }
        laidOut = true;

        super.onLayout(changed, left, top, right, bottom);


        int startX = (viewWidth - trackLength) / 2;
        int tickTopY = (int) (viewHeight * 0.6);

        float xGap = trackLength / (tickCount - 1);
        for (int i = 0; i < ticks.length; i++) {
            float x = startX + (float) i * xGap;
            ticks[i].setX(x);
            ticks[i].setStartY(tickTopY);
            ticks[i].setEndX(x);
            ticks[i].setEndY(tickTopY + dpToPx(getContext(), 8));
        }
        thumb.setIndex(currentIndex - 1);
        setThumbPosition(ticks[currentIndex - 1].x, true);
        thumb.setY(ticks[currentIndex - 1].startY + ticks[currentIndex - 1].getLength() / 2);
    }

    /**
     * Implement this to do your drawing.
     *
     * @param canvas the canvas on which the background will be drawn
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Tick firstTick = ticks[0];
        Tick lastTick = ticks[tickCount - 1];

        paint.setColor(lineColor);

        for (Tick t :
                ticks) {
            canvas.drawLine(t.x, t.startY, t.endX, t.endY, paint);
        }

        // draw central line
        float lineX1 = firstTick.x;
        float lineX2 = lastTick.x;
        float lineY = firstTick.startY + firstTick.getLength() / 2F;
        canvas.drawLine(lineX1, lineY, lineX2, lineY, paint);

        // draw 'A'
        paint.setColor(Color.BLACK);
        paint.setTextSize(minTextSize);
        float aWidth = paint.measureText("A");
        float textY = firstTick.startY - dpToPx(getContext(), 15);
        canvas.drawText("A", firstTick.x - aWidth / 2, textY, paint);

        paint.setTextSize(maxTextSize);
        aWidth = paint.measureText("A");
        canvas.drawText("A", lastTick.x - aWidth / 2, textY, paint);

        // label
        paint.setColor(labelColor);
        paint.setTextSize(labelTextSize);
        float labelWidth = paint.measureText(standardLabel);
        float labelX = ticks[defaultIndex - 1].x - labelWidth / 2;
        float labelY = textY;
        if (defaultIndex == 1 || defaultIndex == tickCount) {
            labelY -= dpToPx(getContext(), 7) + labelTextSize;
        }
        canvas.drawText(standardLabel, labelX, labelY, paint);

        // thumb
        float radius = thumb.getRadius();
        canvas.drawBitmap(thumbBitmap, thumb.getX() - radius, thumb.getY() - radius, null);
    }

    boolean dragging;

    GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        /**
         * Notified when a tap occurs with the down {@link MotionEvent}
         * that triggered it. This will be triggered immediately for
         * every down event. All other events should be preceded by this.
         *
         * @param e The down motion event.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            dragging = thumb.isTouched(e.getX(), e.getY());
            getParent().requestDisallowInterceptTouchEvent(true);
            return super.onDown(e);
        }

        /**
         * Notified when a tap occurs with the up {@link MotionEvent}
         * that triggered it.
         *
         * @param e The up motion event that completed the first tap
         * @return true if the event is consumed, else false
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            float touchedX = e.getX();

            if (touchedX < ticks[0].x || touchedX > ticks[tickCount - 1].x) {
                return true;
            }
            animateTo(touchedX - ticks[0].x, true);
            return true;
        }

        /**
         * @param e1        The first down motion event that started the scrolling.
         * @param e2        The move motion event that triggered the current onScroll.
         * @param distanceX The distance along the X axis that has been scrolled since the last
         *                  call to onScroll. This is NOT the distance between {@code e1}
         *                  and {@code e2}.
         * @param distanceY The distance along the Y axis that has been scrolled since the last
         *                  call to onScroll. This is NOT the distance between {@code e1}
         *                  and {@code e2}.
         * @return true if the event is consumed, else false
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (dragging) {
                float cx = thumb.getX();
                setThumbPosition(cx - distanceX, false);
                postInvalidate();
                return true;
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    };

    /**
     * Set font size sp.
     *
     * @param currentFontSize in sp.
     */
    public void setFontSize(float currentFontSize) {
        float currentFontSizePx = currentFontSize * getResources().getDisplayMetrics().scaledDensity;
        float step = ((maxTextSize - minTextSize) / (tickCount - 1));
        float diff = currentFontSizePx - minTextSize;
        currentIndex = Math.round(diff / step) + 1;
        if (currentIndex < 1) {
            currentIndex = 1;
        }
        if (currentIndex > tickCount) {
            currentIndex = tickCount;
        }
        if (laidOut) {
            thumb.setIndex(currentIndex - 1);
            setThumbPosition(ticks[currentIndex - 1].x, true);
            postInvalidate();
        }
    }

    // utils

    private void updateFromAnimation(boolean release, ValueAnimator animation) {
        Float x = (Float) animation.getAnimatedValue();
        setThumbPosition(x, release);
        postInvalidate();
    }

    /**
     * Animate the thumb to the tick nearest to the given offset.
     *
     * @param x       x offset. the coordinate of the target x is {@code x} + {@code ticks[0].x}
     * @param release when true, intermediate positions do not update the index or notify the
     *                listener, and nothing happens if the thumb is already on the target tick.
     */
    public void animateTo(float x, boolean release) {
        int index = ((int) x) / tickSpacing;
        if (x % tickSpacing > tickSpacing / 2) {
            index++;
        }

        int factor = Math.abs(thumb.getIndex() - index);
        if (factor == 0) {
            if (release) {
                return;
            }
            factor = 1;
        }
        int targetIndex = index;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(thumb.getX(), ticks[index].x);
        valueAnimator.setDuration(100 + 30 * factor);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> updateFromAnimation(release, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setThumbPosition(ticks[targetIndex].x, false);
            }
        });
        valueAnimator.start();

    }

    /**
     * Set the position of thumb.
     *
     * @param x       the new x, clamped to the range between the first and the last tick.
     * @param release when true, only the position is updated; the index and listener are not.
     */
    public void setThumbPosition(float x, boolean release) {
        float firstX = ticks[0].x;
        float lastX = ticks[tickCount - 1].x;
        if (x < firstX) {
            x = firstX;
        } else if (x > lastX) {
            x = lastX;
        }
        thumb.setX(x);
        if (release) {
            return;
        }

        int oldIndex = thumb.getIndex();
        int newIndex = (int) (x - firstX) / tickSpacing;
        if (oldIndex == newIndex) {
            return;
        }
        thumb.setIndex(newIndex);
        if (null != listener) {
            float offset = (maxTextSize - minTextSize) / (tickCount - 1) * newIndex;
            float textSize = minTextSize + offset;
            int sp = (int) (textSize / getResources().getDisplayMetrics().scaledDensity);
            listener.onFontLevelChanged(sp);
        }
    }

    /**
     * Converts dp to pixels, rounded.
     */
    public int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    class Tick {
        float x;
        float startY;
        float endX;
        float endY;

        public float getLength() {
            return Math.abs(endY - startY);
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setStartY(float startY) {
            this.startY = startY;
        }

        public void setEndX(float endX) {
            this.endX = endX;
        }

        public void setEndY(float endY) {
            this.endY = endY;
        }
    }

    class Thumb {
        int index;
        float x, y;
        float radius;

        public Thumb(float radius) {
            this.radius = radius;
        }

        public boolean isTouched(float px, float py) {
            double dis = Math.sqrt(
                    (x - px) * (x - px) + (y - py) * (y - py));
            return dis < radius + dpToPx(getContext(), 20);
        }

        public int getIndex() {
            return index;
        }

        public float getRadius() {
            return radius;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }
    }

    public interface OnFontChangeListener {
        public void onFontLevelChanged(int currentFontSize);
    }
}
