/*
 * Animates ViewPager2 page changes as a cover effect: a page at or left of centre stays full size
 * and fades as it leaves, while a page right of centre shrinks and fades in place.
 */
package cn.weldalia.www.gridviewpager_recycleview.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class CoverPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        int pageWidth = page.getWidth();
        if (position <= 0) {        // [-1,0]
            page.setTranslationX(0);
            page.setAlpha(1 + position);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            // The expression reduces to 1 - position / 2, so at position 0.5 the page is drawn at
            // 0.75 scale and 0.5 alpha, and the negative translation cancels the scroll so it
            // stays centred.
            float scale = 0.5f - position / 2 + 0.5f;
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(1 - position);
            page.setTranslationX(-position * pageWidth);
        }
        // A page exactly one slot away is hidden.
        page.setVisibility(
                (position == 1 || position == -1) ? View.GONE : View.VISIBLE
        );
    }
}
