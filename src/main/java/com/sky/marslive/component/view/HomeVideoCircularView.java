/*
 * Rounds the four corners of a video view. dispatchDraw draws the children into an offscreen layer
 * and then erases a small corner wedge at each corner with a DST_OUT paint. Restoring the layer
 * composites the rounded result onto the canvas. The paints and the corner size are created once
 * in the constructor and reused on every frame.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;

import app.util2.DensityUtil;

public class HomeVideoCircularView extends TXCloudVideoView {
    private Paint paint;
    private float cornerRadius;
    private Paint clearPaint;

    public HomeVideoCircularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Each corner path runs from the corner point to the arc start, along the arc, and back to the
     * corner. Filling it removes the area outside the curve. The oval bounds are cornerRadius
     * square, so the curve has radius cornerRadius / 2.
     */
    private void drawBottomLeftCorner(Canvas canvas) {
        int height = getHeight();

        Path bottomLeftPath = new Path();
        bottomLeftPath.moveTo(0, height);
        bottomLeftPath.arcTo(new RectF(0, height - cornerRadius, cornerRadius, height), 90, 90);
        bottomLeftPath.close();
        canvas.drawPath(bottomLeftPath, paint);
    }

    private void drawBottomRightCorner(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        Path bottomRightPath = new Path();
        bottomRightPath.moveTo(width, height);
        bottomRightPath.arcTo(new RectF(width - cornerRadius, height - cornerRadius, width, height), 0, 90);
        bottomRightPath.close();
        canvas.drawPath(bottomRightPath, paint);
    }

    private void drawTopLeftCorner(Canvas canvas) {
        Path topLeftPath = new Path();
        topLeftPath.moveTo(0, 0);
        topLeftPath.arcTo(new RectF(0, 0, cornerRadius, cornerRadius), -90, -90);
        topLeftPath.close();
        canvas.drawPath(topLeftPath, paint);
    }

    private void drawTopRightCorner(Canvas canvas) {
        int width = getWidth();

        Path topRightPath = new Path();
        topRightPath.moveTo(width, 0);
        topRightPath.arcTo(new RectF(width - cornerRadius, 0, width, cornerRadius), 0, -90);
        topRightPath.close();
        canvas.drawPath(topRightPath, paint);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // DST_OUT clears destination pixels wherever the source is opaque. The opaque white fill
        // therefore removes the corners fully, and its color never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        clearPaint = new Paint();
        clearPaint.setXfermode(null);

        // Converts 10 dp to pixels. This value is the side of each corner's oval bounds, not the
        // curve's radius.
        this.cornerRadius = DensityUtil.dp2px(10f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // 保存原始绘制状态
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), clearPaint, Canvas.ALL_SAVE_FLAG);

        // The children draw into the layer opened just above, so the erasing corner paths touch
        // only the video's pixels. Without that layer, DST_OUT would also clear whatever was
        // already drawn behind this view.
        super.dispatchDraw(canvas);

        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);

        // 恢复绘制状态
        canvas.restore();

    }

}
