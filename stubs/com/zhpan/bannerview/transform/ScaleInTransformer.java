// Replacement for BannerViewPager's ScaleInTransformer (not the library): pages shrink towards minScale
// as they move off centre; with scaleEnabled false they keep their size.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private final float minScale;
    private final boolean scaleEnabled;

    public ScaleInTransformer(float minScale, boolean scaleEnabled) {
        this.minScale = minScale;
        this.scaleEnabled = scaleEnabled;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = scaleEnabled ? 1f - (1f - minScale) * offset : 1f;
        page.setPivotX(position < 0 ? page.getWidth() : position > 0 ? 0 : page.getWidth() / 2f);
        page.setPivotY(page.getHeight() / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
