/*
 * Owns one CompositePageTransformer for a banner and keeps at most one margin transformer and one
 * scale transformer in it; applying either again replaces it instead of stacking it. The config is
 * created in the constructor and handed to the attribute parser, so parseAttributes fills the same
 * object the transformers read. Call parseAttributes before setupMarginTransformer or
 * applyScaleTransformer, because those read the page margin and page style at the moment they are
 * called.
 */
package app.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.transform.OverlapPageTransformer;
import com.zhpan.bannerview.transform.ScaleInTransformer;

public class BannerTransformerManager {

    /**
     * Final, so a pager given this composite keeps it, and later add and remove calls change it in
     * place.
     */
    private final CompositePageTransformer compositeTransformer;
    private BannerConfig config;
    private ViewPager2.PageTransformer scaleTransformer;
    private MarginPageTransformer marginTransformer;

    private final BannerAttributeParser attributeParser;

    public BannerTransformerManager() {
        this.config = new BannerConfig();

        this.attributeParser = new BannerAttributeParser(config);
        this.compositeTransformer = new CompositePageTransformer();
    }

    public void setupMarginTransformer() {
        // Removing first keeps a single margin transformer; without it, each call would apply
        // another margin on top of the previous one.
        removeMarginTransformer();
        marginTransformer = new MarginPageTransformer(config.getPageMargin());
        compositeTransformer.addTransformer(marginTransformer);
    }

    public BannerConfig getConfig() {
        if (config == null) {
            config = new BannerConfig();
        }
        return config;
    }

    public CompositePageTransformer getCompositeTransformer() {
        return compositeTransformer;
    }


    public void parseAttributes(Context context, AttributeSet attrs) {
        attributeParser.parse(context, attrs);
    }

    public void removeScaleTransformer() {
        if (scaleTransformer != null) {
            compositeTransformer.removeTransformer(scaleTransformer);
        }
    }

    public void removeMarginTransformer() {
        if (marginTransformer != null) {
            compositeTransformer.removeTransformer(marginTransformer);
        }
    }

    /**
     * Multi-page mode uses an overlap transformer that receives the config's page style. Otherwise
     * a scale-in transformer gets the config's canScroll flag. The scale always comes from the
     * argument, not from BannerConfig's scaleFactor.
     */
    public void applyScaleTransformer(boolean isMultiPage, float scaleFactor) {
        removeScaleTransformer();
        if (isMultiPage) {
            scaleTransformer = new OverlapPageTransformer(config.getPageStyle(), scaleFactor, 0f, 1f, 0f);
        } else {
            scaleTransformer = new ScaleInTransformer(scaleFactor, config.isCanScroll());
        }
        // The new transformer goes to the end of the composite's list, so the composite runs it
        // after any transformer added earlier.
        compositeTransformer.addTransformer(scaleTransformer);
    }

}
