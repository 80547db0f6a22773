/*
 * Draws its drawable clipped to a circle (type 1) or a rounded rectangle (type 2), with an
 * optional stroked border inside or outside the image area. init reads type, radius and border
 * from attributes. onMeasure forces type 1 into a square whose radius is half its side.
 * onSizeChanged and setBorder work out the fill bounds, border rect and border-circle radius that
 * onDraw uses. Each onDraw rebuilds a scaled BitmapShader from the current drawable, fills the
 * shape and strokes the border on top.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.sky.fmstar.R;

public class AppCircleImage extends AppCommonImage {
    private int borderColor = Color.BLACK;  //边框颜色
    private int borderWidth = 0;  // 边框宽度
    private int borderRadius; //边角弧度 type==2 有效
    private int type; //1 圆形 2 圆角

    public AppCircleImage(Context context) {
        this(context, null);
    }

    public AppCircleImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppCircleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AppCircleImage);


        // Defaults to 10dp; for type 1, onMeasure overwrites it with half the measured side.
        borderRadius = attributes.getDimensionPixelSize(R.styleable.AppCircleImage_circleBorderRadius, dpToPx(10));
        type = attributes.getInt(R.styleable.AppCircleImage_circleType, 1);
        borderWidth = attributes.getDimensionPixelSize(R.styleable.AppCircleImage_circleBorderWidth, 0);
        borderColor = attributes.getColor(R.styleable.AppCircleImage_circleBorderColor, Color.BLACK);
        borderOutside = attributes.getBoolean(R.styleable.AppCircleImage_circleBorderOutside, false);
        attributes.recycle();
        shaderMatrix = new Matrix();
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        // borderPaint and borderRect come from field initializers, which run before this
        // constructor body. shaderMatrix and fillPaint have to be built here, before the first
        // draw.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * Largest square centred within the padding. Example: a 200x100 view with 10 px padding has
     * 180x80 content, so the square is 80 px and spans 60,10 to 140,90.
     */
    private RectF getContentRect() {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int min = Math.min(contentWidth, contentHeight);
        float left = getPaddingLeft() + (contentWidth - min) / 2.f;
        float top = getPaddingTop() + (contentHeight - min) / 2.f;
        return new RectF(left, top, left + min, top + min);
    }

    /**
     * Bitmap drawables are used directly. Other drawables are drawn into a new bitmap at their
     * intrinsic size, falling back to the view size, and null is returned when neither size is
     * positive.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private void updateShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Bitmap bitmap = toBitmap(drawable);
        if (bitmap == null) {
            return;
        }
        // Only a scale is applied, never a translation, so the image is anchored at the top-left
        // of wherever the shape is drawn.
        bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        float scale = 1.f;
        if (type == 1) {
            int diameter = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // Scales the shorter bitmap side to the diameter, minus both borders when the border
            // is inside. Example: a 400x300 bitmap in a 150 px view with a 5 px inside border
            // gives 140/300, about 0.47.
            float fScale = borderOutside ? measuredSize : measuredSize - borderWidth * 2;
            scale = fScale * 1.f / diameter;
        } else if (type == 2) {
            // When the sizes differ, the larger of the width and height ratios is used so the
            // bitmap covers the whole area. Example: a 100x100 bitmap in a 200x100 view with the
            // border outside gives max(2, 1) = 2.
            if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
                // Scale the image using a matrix to fill the view
                final float scale2 = Math.max(borderOutside ? getWidth() * 1.f / bitmap.getWidth() :
                                (float) (getWidth() - borderWidth * 2) / (float) bitmap.getWidth(),
                        borderOutside ? getHeight() * 1.f / bitmap.getHeight() :
                                (float) (getHeight() - borderWidth * 2) / (float) bitmap.getHeight());
                scale = scale2;
            }
        }
        shaderMatrix.setScale(scale, scale);
        bitmapShader.setLocalMatrix(shaderMatrix);
        fillPaint.setShader(bitmapShader);
    }

    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setBorder(int width, int color) {
        if (borderWidth == width && borderColor == color) {
            return;
        }
        if (borderWidth != width) {
            borderWidth = width;
            borderPaint.setStrokeWidth(borderWidth);
            // A new width refreshes the geometry at once from the current size. Before layout that
            // size is zero, and onSizeChanged replaces the values later.
            borderCircleRadius = Math.min((getContentRect().height() - borderWidth) / 2,
                    (getContentRect().width() - borderWidth) / 2);
            contentBounds = new RectF(0, 0, getWidth(), getHeight());
            if (borderWidth > 0 && !borderOutside) {
                contentBounds.inset(borderWidth, borderWidth);
                // An inside border shrinks the fill rect and then moves it back to the origin;
                // onDraw translates by the border width instead, so the scale-only shader moves
                // with it. Example: 200x100 with a 4 px border gives 4,4,196,96, then 0,0,192,92.
                contentBounds.offset(-borderWidth, -borderWidth);
            }
            borderRect.set(getContentRect());
            // A stroke is centred on its path, so insetting by half the width puts the stroke's
            // outer edge on the content square; odd widths round down, so 5 gives 2.
            borderRect.inset(borderWidth / 2, borderWidth / 2);
        }
        if (borderColor != color) {
            borderColor = color;
            borderPaint.setColor(borderColor);
        }
        invalidate();
    }

    private float borderCircleRadius;
    private Matrix shaderMatrix;
    private Paint fillPaint;
    private boolean borderOutside;
    // 边框
    private final RectF borderRect = new RectF();
    private final Paint borderPaint = new Paint();
    private BitmapShader bitmapShader;
    private RectF contentBounds;

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) return;
        updateShader();
        if (type == 2) {
            if (borderWidth > 0) {
                if (borderOutside) {
                    canvas.drawRoundRect(contentBounds, borderRadius, borderRadius, fillPaint);
                    // The border path sits half a stroke inside the edge, so its corner radius is
                    // cut by half the border width.
                    canvas.drawRoundRect(borderRect, borderRadius - borderWidth / 2, borderRadius - borderWidth / 2, borderPaint);
                } else {
                    canvas.save();
                    canvas.translate(borderWidth, borderWidth);
                    // With an inside border, the fill corners use the radius minus the whole
                    // border width. Example: radius 20 with a 4 px border gives fill corners of 16
                    // and border corners of 18.
                    canvas.drawRoundRect(contentBounds, borderRadius - borderWidth, borderRadius - borderWidth, fillPaint);
                    canvas.restore();
                    canvas.drawRoundRect(borderRect, borderRadius - borderWidth / 2, borderRadius - borderWidth / 2, borderPaint);
                }
            } else {
                canvas.drawRoundRect(contentBounds, borderRadius, borderRadius, fillPaint);
            }
        } else {// 圆形
            canvas.save();
            float strokeWidth = borderWidth;
            // measuredSize / 2 is integer division, so a 101 px view centres at 50.
            float centerX = measuredSize / 2;
            float centerY = measuredSize / 2;
            float r = borderRadius;
            // An inside border translates the canvas and pulls the centre back by the same amount,
            // so the circle stays put while the shader's image origin moves to the border's inner
            // edge. Example: a 100 px view with a 4 px border fills radius 46 around 50, and the
            // border circle of radius 48 covers 46 to 50.
            if (!borderOutside && strokeWidth > 0) {
                canvas.translate(strokeWidth, strokeWidth);
                centerX = centerX - strokeWidth;
                centerY = centerY - strokeWidth;
                r = r - strokeWidth;
            }
            canvas.drawCircle(centerX, centerY, r, fillPaint);
            canvas.restore();
            if (strokeWidth > 0) {
                canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), borderCircleRadius, borderPaint);
            }
        }
    }

    /**
     * Set only by onMeasure and only for type 1; it stays 0 until then.
     */
    private int measuredSize;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (type == 1) {
            measuredSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
            if (measuredSize == 0) return;
            borderRadius = measuredSize / 2;
            setMeasuredDimension(measuredSize, measuredSize);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Keys must match onSaveInstanceState. Only type and radius are restored; border
            // settings are not.
            super.onRestoreInstanceState(bundle.getParcelable("state_instance"));
            type = bundle.getInt("state_type");
            borderRadius = bundle.getInt("state_border_radius");
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("state_instance", super.onSaveInstanceState());
        bundle.putInt("state_type", type);
        bundle.putInt("state_border_radius", borderRadius);
        return bundle;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // contentBounds is built only for type 2, so it stays null until the view uses or switches
        // to that type.
        if (type == 2) {
            contentBounds = new RectF(0, 0, w, h);
            if (borderWidth > 0 && !borderOutside) {
                contentBounds.inset(borderWidth, borderWidth);
                contentBounds.offset(-borderWidth, -borderWidth);
            }
            borderRect.set(getContentRect());
            borderRect.inset(borderWidth / 2, borderWidth / 2);
        } else {
            borderRect.set(getContentRect());
            // The border circle radius leaves room for half the stroke inside the content square.
            // Example: 100 px content with a 4 px border gives 48.
            borderCircleRadius = Math.min((borderRect.height() - borderWidth) / 2, (borderRect.width() - borderWidth) / 2);
        }
    }

    public void setBorderColor(int borderColor) {
        setBorder(borderWidth, borderColor);
    }

    public void setBorderWidth(int borderWidth) {
        setBorder(borderWidth, borderColor);
    }

    // 圆角的弧度
    public void setRadius(int borderRadius) {
        // Circles get their radius from onMeasure, so a radius set here is ignored for them. The
        // value is in dp: 8 at density 2 becomes 16 px.
        if (type == 1) {
            return;
        }
        int r = dpToPx(borderRadius);
        if (this.borderRadius != r) {
            this.borderRadius = r;
            invalidate();
        }
    }

    // 图片类型 1:圆形 2:圆角
    public void setType(int type) {
        if (this.type != type) {
            this.type = type;
            if (type != 1 && type != 2) {
                this.type = 1;
            }
            // Rerunning onSizeChanged with the current size rebuilds the geometry for the new
            // type, such as the contentBounds that type 2 draws with. requestLayout then lets
            // onMeasure apply or drop the square shape.
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
            requestLayout();
        }
    }

}
