/*
 * Bitmap helpers for compositing, scaling, capturing views, saving JPEG files and memory-saving
 * decoding. The compositing helpers never draw into their inputs: overlays and text go onto a new
 * or copied bitmap that is returned. The double-tab builder clips two slanted, rounded regions,
 * fills each with a scaled image and strokes its outline with a gradient. Sizes given in dp are
 * converted with DensityUtil before use.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public abstract class BitmapUtils {
    /**
     * Takes the larger rounded ratio so both decoded sides come close to the target. For a
     * 4000x3000 source and a 1080x1920 target, heightRatio is round(1.56)=2 and widthRatio is
     * round(3.70)=4, giving 4. A source no larger than the target on either side keeps 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int targetWidth, int targetHeight) {
        int sampleSize = 1;
        final int sourceHeight = options.outHeight;
        final int sourceWidth = options.outWidth;
        if (sourceHeight > targetHeight || sourceWidth > targetWidth) {
            final int heightRatio = Math.round((float) sourceHeight / (float) targetHeight);
            final int widthRatio = Math.round((float) sourceWidth / (float) targetWidth);
            sampleSize = heightRatio < widthRatio ? widthRatio : heightRatio;
        }
        return sampleSize;
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of the image, with the overlay drawn on top at the
     * offset and clipped to the image bounds. A null image yields null.
     */
    private static Bitmap drawOverlay(Bitmap image, Bitmap overlay, int offsetX, int offsetY) {
        if (image == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(image, 0, 0, null);
        canvas.drawBitmap(overlay, offsetX, offsetY, null);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    /**
     * Draws onto a mutable copy so the source bitmap stays unchanged; a bitmap with no reported
     * config is copied as ARGB_8888. offsetY is the text baseline.
     */
    private static Bitmap drawTextOn(Context context, final Bitmap image, String text, final Paint paint, Rect bounds, int offsetX, int offsetY) {
        Bitmap.Config config = image.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        paint.setDither(true);
        paint.setFilterBitmap(true);
        Bitmap copy = image.copy(config, true);
        Canvas canvas = new Canvas(copy);
        canvas.drawText(text, offsetX, offsetY, paint);
        return copy;
    }

    /**
     * Places the watermark so its right and bottom edges sit the given dp margins inside the
     * image's bottom-right corner. For example, a 1000 px image, a 200 px watermark and a 30 px
     * right margin give x = 770.
     */
    public static Bitmap addWatermark(Context context, Bitmap image, Bitmap watermark, int rightMargin, int bottomMargin) {
        return drawOverlay(image, watermark, image.getWidth() - watermark.getWidth() - DensityUtil.dpToPx(rightMargin), image.getHeight() - watermark.getHeight() - DensityUtil.dpToPx(bottomMargin));
    }

    /**
     * Builds two tabs that meet along a diagonal. The left tab has rounded left corners and is
     * bounded on the right by a line from (center+54dp, 0) down to (center-54dp-30dp, height). The
     * right tab fills the rest and has rounded right corners. For a 360 dp width, the split runs
     * from about 234 dp at the top to 96 dp at the bottom. Returns null when fewer than two
     * bitmaps are given or either one is null.
     */
    public static Bitmap createDoubleTabBitmap(Context context, int widthDp, int heightDp, List<Bitmap> src) {
        //双tab
        final int desiredWidth = DensityUtil.dpToPx(context, widthDp);
        final int height = DensityUtil.dpToPx(context, heightDp);
        Bitmap bitmap = Bitmap.createBitmap(desiredWidth, height, Bitmap.Config.ARGB_8888);
        if (src != null && src.size() > 1) {
            Paint paint = new Paint();
            paint.setDither(true);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);

            Canvas canvas = new Canvas(bitmap);
            canvas.drawRect(0, 0, desiredWidth, height, paint);

            int radiusPx = DensityUtil.dpToPx(context, 30.0F);
            int strokeWidth = DensityUtil.dpToPx(context, 15.0F);
            int center = (int) (desiredWidth * 1.0f / 2);
            int extendWidth = DensityUtil.dpToPx(context, 54.0F);
            int gap = radiusPx * 2;
            int left, right, diameter;

            canvas.save();
            Path tabClip = new Path();
            tabClip.moveTo(0, 0);
            tabClip.lineTo(radiusPx, 0);

            diameter = radiusPx * 2;
            RectF rect = new RectF(0, 0, diameter, diameter);
            // Arc rectangles of side 2*radius round the top-left corner here and the bottom-left
            // corner below.
            tabClip.arcTo(rect, 270, -90, false);
            tabClip.lineTo(0, height - radiusPx);
            rect = new RectF(0, height - gap, diameter, height);
            tabClip.arcTo(rect, 180, -90, false);
            tabClip.lineTo(center - extendWidth - radiusPx, height);
            tabClip.lineTo(center + extendWidth, 0);
            tabClip.close();
            canvas.clipPath(tabClip);

            Matrix matrix = new Matrix();
            Bitmap img0 = src.get(0);
            if (img0 == null) {
                return null;
            }
            // Scaled to cover the tab's width and full height; the clip path trims the overflow.
            img0 = scaleBitmap(img0, center + extendWidth, height);
            canvas.drawBitmap(img0, matrix, null);

            canvas.restore();
            canvas.save();
            // The stroke is centred on the clip edge, so only its inner half, about 7.5 dp, shows
            // inside the tab.
            canvas.clipPath(tabClip);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setShader(new LinearGradient(0, 0, 0, height, Color.parseColor("#FFF828CB"), Color.parseColor("#FFE30095"), Shader.TileMode.MIRROR));
            canvas.drawPath(tabClip, paint);

            canvas.restore();
            canvas.save();
            Path tab2Clip = new Path();
            tab2Clip.moveTo(center + extendWidth, 0);
            tab2Clip.lineTo(center - extendWidth - radiusPx, height);

            left = desiredWidth - gap;
            right = desiredWidth;
            rect = new RectF(left, height - gap, right, height);
            tab2Clip.arcTo(rect, 90, -90, false);
            tab2Clip.lineTo(right, radiusPx);
            rect = new RectF(left, 0, right, diameter);
            tab2Clip.arcTo(rect, 0, -90, false);
            tab2Clip.close();
            canvas.clipPath(tab2Clip);
            matrix = new Matrix();
            // The second image starts at the lower end of the split line, the left-most point of
            // the right tab. It is scaled to cover the width from there to the right edge.
            matrix.setTranslate(center - extendWidth - radiusPx, 0);
            Bitmap img1 = src.get(1);
            if (img1 == null) {
                return null;
            }
            img1 = scaleBitmap(img1, center + radiusPx + extendWidth, height);
            canvas.drawBitmap(img1, matrix, null);

            canvas.restore();
            canvas.save();
            canvas.clipPath(tab2Clip);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setShader(new LinearGradient(0, 0, 0, height, Color.parseColor("#FF1383E7"), Color.parseColor("#FF10ABE7"), Shader.TileMode.MIRROR));
            canvas.drawPath(tab2Clip, paint);

            canvas.restore();
            canvas.save();
            return bitmap;
        }
        return null;
    }

    /**
     * Text size and margins are in dp. x keeps the text's right edge rightMargin from the right
     * side. y is bottomMargin plus the text height and is used as the baseline, so the text sits
     * that margin below the top edge.
     */
    public static Bitmap addText(Context context, Bitmap image, String text, int textSize, int color, int rightMargin, int bottomMargin) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(DensityUtil.dpToPx(textSize));
        Rect bound = new Rect();
        paint.getTextBounds(text, 0, text.length(), bound);
        return drawTextOn(context, image, text, paint, bound, image.getWidth() - bound.width() - DensityUtil.dpToPx(rightMargin), DensityUtil.dpToPx(bottomMargin) + bound.height());
    }

    /**
     * Uses the larger of the two ratios so the result covers the target in both directions while
     * keeping the aspect ratio, without cropping. For example, 100x200 to 300x300 gives scales 3
     * and 1.5, so 3 is used and the result is 300x600.
     */
    public static Bitmap scaleBitmap(Bitmap originImage, int width, int height) {
        if (originImage == null) {
            return null;
        }
        float scaleX = (float) width / originImage.getWidth();
        float scaleY = (float) height / originImage.getHeight();
        float maxScale = Math.max(scaleX, scaleY);
        Matrix matrix = new Matrix();
        matrix.postScale(maxScale, maxScale);
        return Bitmap.createBitmap(originImage, 0, 0, originImage.getWidth(), originImage.getHeight(), matrix, true);
    }

    /**
     * Renders at the view's current size after laying the view out at the origin. A view that has
     * not been measured has zero size, and Bitmap.createBitmap then throws.
     */
    public static Bitmap viewToBitmap(View view) {
        int viewW = view.getWidth();
        int viewH = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(viewW, viewH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(0, 0, viewW, viewH);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Uses the maximum JPEG quality of 100.
     */
    public static File saveJpeg(Bitmap bitmap, String path) {
        return saveJpegWithQuality(bitmap, path, 100);
    }

    /**
     * Writes the compressed image to the path, replacing any existing file. Returns null on an I/O
     * error, otherwise the file.
     */
    public static File saveJpegWithQuality(Bitmap bitmap, String path, int quality) {
        File f = new File(path);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return f;
    }

    /**
     * Scales each axis on its own, so the aspect ratio changes unless the new sizes are
     * proportional; for example, 200x100 to 100x100 halves only the width.
     */
    public static Bitmap resizeBitmap(Bitmap bm, double newWidth, double newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * The first decode only reads the dimensions into options; the second decodes the pixels,
     * subsampled by the computed factor. RGB_565 uses two bytes per pixel and drops alpha. Returns
     * whatever decodeFile returns, which is null when the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(String path, int screenWidth, int screenHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, screenWidth, screenHeight);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(path, options);
    }
}
