// Replacement for SVGAPlayer's SVGADrawable (not the library): draws one frame of an SVGAVideoEntity,
// its view box fitted and centred in the bounds: each sprite's image (or the dynamic image under its
// key) in the frame's layout box, through the frame's transform and alpha, with any dynamic text centred
// in that box.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

public class SVGADrawable extends Drawable {

    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private int currentFrame;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    void setCurrentFrame(int frame) {
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (b.isEmpty()) {
            return;
        }
        // The view box is always fitted and centred in the bounds. In the SVGAPlayer library, the
        // drawable follows the scale type of the SVGAImageView that shows it.
        float scale = Math.min(b.width() / videoItem.viewBoxWidth, b.height() / videoItem.viewBoxHeight);
        canvas.save();
        canvas.translate(b.left + (b.width() - videoItem.viewBoxWidth * scale) / 2,
                b.top + (b.height() - videoItem.viewBoxHeight * scale) / 2);
        canvas.scale(scale, scale);
        // Only each sprite's bitmap and dynamic text are drawn. The SVGAPlayer library also draws
        // the vector shapes a frame can carry.
        for (SVGAVideoEntity.Sprite sprite : videoItem.sprites) {
            if (currentFrame >= sprite.frames.size()) {
                continue;
            }
            SVGAVideoEntity.Frame frame = sprite.frames.get(currentFrame);
            if (frame.alpha <= 0 || frame.layout.isEmpty()) {
                continue;
            }
            canvas.save();
            canvas.concat(frame.transform);
            int alpha = (int) (frame.alpha * 255);
            Bitmap bitmap = dynamicItem.images.get(sprite.imageKey);
            if (bitmap == null) {
                bitmap = videoItem.images.get(sprite.imageKey);
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                paint.setAlpha(alpha);
                src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                canvas.drawBitmap(bitmap, src, frame.layout, paint);
            }
            String text = dynamicItem.texts.get(sprite.imageKey);
            TextPaint textPaint = dynamicItem.textPaints.get(sprite.imageKey);
            if (text != null && textPaint != null) {
                TextPaint p = new TextPaint(textPaint);
                p.setAlpha(alpha);
                p.setTextAlign(Paint.Align.CENTER);
                Paint.FontMetrics fm = p.getFontMetrics();
                canvas.drawText(text, frame.layout.centerX(), frame.layout.centerY() - (fm.ascent + fm.descent) / 2, p);
            }
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) videoItem.viewBoxWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) videoItem.viewBoxHeight;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
