/*
 * Gives ViewPager2 pages a gallery look: as a page moves away from centre it shrinks, never below
 * MIN_SCALE, and turns about the Y axis by up to MAX_ROTATION degrees, mirrored on each side.
 */
package cn.weldalia.www.gridviewpager_recycleview.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class GalleryPageTransformer implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MAX_ROTATION = 25f;      // 旋转角度

    @Override
    public void transformPage(@NonNull View page, float position) {
        // At position 0.1 the scale is 0.9 and the rotation is 2.5 degrees; from 0.15 outward the
        // scale stays at 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position)); //[0.85,1]
        float rotation = MAX_ROTATION * Math.abs(position); //[0,25]
        // Both branches set the same scale, and only the rotation sign differs so pages on either
        // side face the centre.
        if (position > 0) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(-rotation);
        } else {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(rotation);
        }
    }
}
