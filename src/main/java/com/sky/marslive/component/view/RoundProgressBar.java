/*
 * Circular progress view made of a full ring in roundColor, a sweep-gradient arc from twelve
 * o'clock covering progress/max of the circle, an optional centred percentage and an optional
 * fixed white mark. Attributes read in the constructor set colours, sizes, max and style.
 * onSizeChanged builds the gradient for the current width, and onDraw assigns it to the progress
 * paint. setProgress clamps to max and posts an invalidate.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.sky.fmstar.R;

public class RoundProgressBar extends View
{
    /**
     * When true, a short white mark is drawn at a fixed angle.
     */
    private boolean showIndicator;

    //默认颜色
    private int roundColor;

    //第一圈的颜色
    private int firstColor;
    //第二圈的颜色
    private int secondColor;

    //滚动字体颜色
    private int textColor;
    //滚动字体大小
    private float textSize;
    //圆环的宽度
    private float roundWidth;
    //最大进度
    private int max;
    //当前进度
    private int progress;
    //是否显示中间的进度
    private boolean showText;
    //进度的风格，实心或空心
    private int style;
    /**
     * paint is shared by the ring, the text and the indicator and is reconfigured before each;
     * progressPaint draws only the progress arc with the gradient shader.
     */
    private Paint paint;
    private Paint progressPaint;
    private SweepGradient sweepGradient;
    
    /**
     * Values of style: STROKE draws an open arc and allows the percentage text, while FILL draws a
     * pie slice.
     */
    private static final int STROKE = 0;
    private static final int FILL = 1;
    RectF arcRect = new RectF();

    public RoundProgressBar(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        paint = new Paint();

        // The getDimension defaults are raw pixels: text 15 px, ring 5 px.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.attrGroup178);

        //获取自定义属性和默认值
        roundColor = mTypedArray.getColor(R.styleable.attrGroup178_roundColor, Color.RED);
        firstColor = mTypedArray.getColor(R.styleable.attrGroup178_roundFirstColor, Color.WHITE);
        secondColor = mTypedArray.getColor(R.styleable.attrGroup178_roundProgressColor, Color.WHITE);
        textColor = mTypedArray.getColor(R.styleable.attrGroup178_roundTextColor, Color.TRANSPARENT);
        textSize = mTypedArray.getDimension(R.styleable.attrGroup178_roundTextSize, 15);
        roundWidth = mTypedArray.getDimension(R.styleable.attrGroup178_roundWidth, 5);
        max = mTypedArray.getInteger(R.styleable.attrGroup178_roundMax, 100);
        showIndicator = mTypedArray.getBoolean(R.styleable.attrGroup178_showIndicator, false);
        showText = mTypedArray.getBoolean(R.styleable.attrGroup178_roundShowText, true);
        // Defaults to 0, which is STROKE.
        style = mTypedArray.getInt(R.styleable.attrGroup178_roundStyle, 0);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeWidth(roundWidth);
        progressPaint.setStyle(Paint.Style.STROKE);

        mTypedArray.recycle();

    }


    public synchronized int getMax()
    {
        return max;
    }

    public synchronized int getProgress()
    {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        //圆心的x坐标
        int centre = getWidth() / 2;
        // Half the width serves as both centre coordinates, and the radius keeps the stroke
        // inside: width 100 with ring 10 gives radius 45, the stroke spanning 40 to 50.
        float centerF = centre;
        //圆环的半径
        int radius = (int) (centerF - roundWidth / 2);

        paint.setColor(roundColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿
        canvas.drawCircle(centerF, centerF, radius, paint); //画出圆环

        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体
        // Truncates: progress 37 of max 120 gives 30.8, shown as 30.
        int percent = (int) (((float) progress / (float) max) * 100);  //中间的进度百分比，先转换成float在进行除法运算，不然都为0
        float textWidth = paint.measureText(percent + "%");  //测量字体宽度，我们需要根据字体的宽度设置在圆环中间

        // Hidden at 0 % and in FILL style; a baseline at centre plus textSize/2 roughly centres
        // the text vertically.
        if (showText && percent != 0 && style == STROKE)
        {
            canvas.drawText(percent + "%", centerF - textWidth / 2, centerF + textSize / 2, paint); //画出进度百分比
        }
        
        // sweepGradient is null until the first onSizeChanged, and the shader is only reassigned
        // after it has been rebuilt.
        Shader shader = progressPaint.getShader();
        if (shader != sweepGradient) {
            progressPaint.setShader(sweepGradient);
        }
        arcRect.set(centre - radius, centre - radius, centre + radius, centre + radius);
        //画出圆弧，这里的进度是一个为单位360的比例
        switch (style) {
            case STROKE:{
                progressPaint.setStyle(Paint.Style.STROKE);
                // Start angle -90 is twelve o'clock, and the sweep is progress*360/max, so 25 of
                // 100 gives 90 degrees clockwise.
                canvas.drawArc(arcRect, -90, progress * 360f / max, false, progressPaint);

                break;
            }
            case FILL:{
                progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                // useCenter true draws a pie slice, and zero progress draws nothing.
                if(progress !=0) {
                    canvas.drawArc(arcRect, -90, progress * 360f / max, true, progressPaint);
                }
                break;
            }
        }
        
        if (showIndicator) {
            // 进度指示器
            paint.setColor(Color.WHITE);
            // A 4-degree arc starting 36 degrees past twelve o'clock, drawn with the text paint's
            // stroke settings whatever the progress.
            canvas.drawArc(arcRect, -90 + 36, 4, false, paint);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The gradient is centred at half the width and rotated -90 degrees, so its colour start
        // sits at twelve o'clock where the arc begins.
        float mProgressRadius = 1.0f * w / 2;
        sweepGradient = new SweepGradient(mProgressRadius, mProgressRadius, firstColor, secondColor);
        Matrix gradientMatrix = new Matrix();
        gradientMatrix.postRotate(-90, mProgressRadius, mProgressRadius);
        sweepGradient.setLocalMatrix(gradientMatrix);
    }

    /**
     * Zero is accepted and negatives throw.
     */
    public synchronized void setMax(int max)
    {
        if (max < 0)
        {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * Negative values throw and values above max are clamped to max; postInvalidate schedules a
     * redraw and may be called from any thread.
     */
    public synchronized void setProgress(int progress)
    {
        if (progress < 0)
        {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max)
        {
            progress = max;
        }
        if (progress <= max)
        {
            this.progress = progress;
            postInvalidate();
        }

    }


    public float getRoundWidth()
    {
        return roundWidth;
    }

    public int getTextColor()
    {
        return textColor;
    }

    public float getTextSize()
    {
        return textSize;
    }

    public void setRoundWidth(float roundWidth)
    {
        this.roundWidth = roundWidth;
    }

    public void setTextColor(int textColor)
    {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize)
    {
        this.textSize = textSize;
    }
}
