/*
 * Draws a wheel whose radius is the smaller half-side of the view, splitting 360 degrees evenly
 * over the entries of bitInfos. For each entry it fills a sector, then puts the text at 72% of the
 * radius and the picture at 45% along the entry's angle. setResult only marks an index for the
 * next draw. setBitInfos replaces the list and clears that mark.
 */
package com.sky.marslive.component.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.sky.marslive.model.CmdWheelInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The command turntable: one sector per entry, centred on the entry's angle (0 at the top,
 * clockwise), showing its text and picture; setResult lights the sector the wheel stopped on.
 */
public class CmdTurnView extends View {

    /**
     * Sectors alternate these two colours by even and odd index.
     */
    private static final int[] SECTOR_COLORS = {0xFFFFE3B8, 0xFFFFB86B};
    private static final int RESULT_COLOR = 0xFFFF5A5A;

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final RectF bitmapRect = new RectF();
    private List<CmdWheelInfo> bitInfos = new ArrayList<>();
    /**
     * -1 means no result, so no sector is lit.
     */
    private int result = -1;

    public CmdTurnView(Context context) {
        this(context, null);
    }

    public CmdTurnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.rgb(0x5A, 0x2D, 0x00));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public List<CmdWheelInfo> getBitInfos() {
        return bitInfos;
    }

    public void setBitInfos(List<CmdWheelInfo> bitInfos) {
        // A null list is replaced by an empty one, so onDraw never meets null.
        this.bitInfos = bitInfos == null ? new ArrayList<>() : bitInfos;
        result = -1;
        invalidate();
    }

    public void setResult(int index) {
        result = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = bitInfos.size();
        if (count == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Example: four entries give 90 degrees each. An entry at angle 90 is then drawn from -45
        // to 45 canvas degrees, centred on 3 o'clock.
        float sweep = 360f / count;
        textPaint.setTextSize(radius / 7f);
        for (int i = 0; i < count; i++) {
            CmdWheelInfo info = bitInfos.get(i);
            sectorPaint.setColor(i == result ? RESULT_COLOR : SECTOR_COLORS[i % 2]);
            // Canvas angles start at 3 o'clock; the entry's angle starts at 12.
            canvas.drawArc(oval, info.angle - 90 - sweep / 2, sweep, true, sectorPaint);

            double rad = Math.toRadians(info.angle);
            // Sine gives the horizontal offset and minus cosine the vertical one, because screen y
            // grows downward; angle 0 then points straight up.
            float sin = (float) Math.sin(rad);
            float cos = (float) Math.cos(rad);
            if (info.text != null) {
                canvas.drawText(info.text, cx + radius * 0.72f * sin, cy - radius * 0.72f * cos, textPaint);
            }
            Bitmap bitmap = i == result && info.info != null && info.info.checkedBitmap != null
                    ? info.info.checkedBitmap : info.bitmap;
            if (bitmap != null) {
                // The picture fills a square of side radius/4 centred on its point.
                float half = radius / 8f;
                float bx = cx + radius * 0.45f * sin;
                float by = cy - radius * 0.45f * cos;
                bitmapRect.set(bx - half, by - half, bx + half, by + half);
                canvas.drawBitmap(bitmap, null, bitmapRect, null);
            }
        }
    }
}
