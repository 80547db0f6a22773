// Replacement for BannerViewPager's OverlapPageTransformer (not the library): off-centre pages are
// scaled towards minScale, rotated, faded towards unselectedAlpha and pulled in by overlap pixels per
// page, along the pager's orientation (ViewPager2.ORIENTATION_HORIZONTAL or _VERTICAL).
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class OverlapPageTransformer implements ViewPager2.PageTransformer {

    private final int orientation;
    private final float minScale;
    private final float unselectedRotation;
    private final float unselectedAlpha;
    private final float overlap;

    public OverlapPageTransformer(int orientation, float minScale, float unselectedRotation,
                                  float unselectedAlpha, float overlap) {
        this.orientation = orientation;
        this.minScale = minScale;
        this.unselectedRotation = unselectedRotation;
        this.unselectedAlpha = unselectedAlpha;
        this.overlap = overlap;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setRotation(unselectedRotation * Math.max(-1f, Math.min(1f, position)));
        page.setAlpha(1f - (1f - unselectedAlpha) * offset);
        page.setElevation(-offset);
        if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            page.setTranslationY(-overlap * position);
        } else {
            page.setTranslationX(-overlap * position);
        }
    }
}
