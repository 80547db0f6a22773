// Replacement for zhpan's IndicatorView (com.zhpan.indicator, not the library): draws one slider per
// page in a row, the current one in the checked colour and width; round dots in style 0, rounded bars
// otherwise. A BannerViewPager given this view drives it.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int current;
    private int normalColor = Color.parseColor("#8C18171C");
    private int checkedColor = Color.WHITE;
    private float normalWidth;
    private float checkedWidth;
    private float gap;
    private float sliderHeight;
    private float radius = -1;
    private int style;

    public IndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Slider attributes set in layout XML are not read in this stub, so only the setters change
     * colours, sizes, radius and style; the library's IndicatorView reads its slider settings from
     * those XML attributes.
     */
    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = 8 * dp;
        sliderHeight = 8 * dp;
        gap = 6 * dp;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        this.current = position;
        invalidate();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderGap(float gap) {
        this.gap = gap;
        requestLayout();
    }

    public void setSliderRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setIndicatorStyle(int style) {
        this.style = style;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = style == 0 ? Math.max(normalWidth, checkedWidth) : sliderHeight;
        int w = pageSize <= 0 ? 0
                : (int) Math.ceil((pageSize - 1) * (normalWidth + gap) + checkedWidth) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(height) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) {
            return;
        }
        float x = getPaddingLeft();
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == current % pageSize;
            float w = checked ? checkedWidth : normalWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            float h = style == 0 ? w : sliderHeight;
            rect.set(x, cy - h / 2, x + w, cy + h / 2);
            float r = radius >= 0 && style != 0 ? radius : Math.min(w, h) / 2;
            canvas.drawRoundRect(rect, r, r, paint);
            x += w + gap;
        }
    }
}
