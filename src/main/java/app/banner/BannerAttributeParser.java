/*
 * Reads the BannerViewPager XML attributes of a banner view and writes them into the BannerConfig
 * given to the constructor, so the parser and its caller share one config object. parse obtains
 * the styled attributes once and runs the page pass, then the indicator pass, over the same
 * TypedArray. It recycles the array only after both passes, so neither helper may keep it. An
 * attribute missing from the XML falls back to the default in its read call, and that default then
 * overwrites the config's own field initialiser.
 */
package app.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import app.util2.DensityUtil;
import com.sky.fmstar.R;

public class BannerAttributeParser {

    private final BannerConfig config;

    public BannerAttributeParser(BannerConfig config) {
        this.config = config;
    }

    public void parse(Context context, AttributeSet attrs) {
        // With no attribute set nothing is written, so the config keeps its own initial values,
        // e.g. a page margin of 20dp instead of the 0 this parser would write.
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BannerViewPager);

        applyPageAttrs(ta);
        applyIndicatorAttrs(ta);

        ta.recycle();
    }

    private void applyPageAttrs(TypedArray arr) {
        int interval = arr.getInteger(R.styleable.BannerViewPager_bvp_interval, 3000);
        boolean autoPlay = arr.getBoolean(R.styleable.BannerViewPager_bvp_auto_play, true);
        boolean canLoop = arr.getBoolean(R.styleable.BannerViewPager_bvp_can_loop, true);

        // getDimension returns pixels as a float and the cast truncates, e.g. 10.7px becomes 10.
        int pageMargin = (int) arr.getDimension(R.styleable.BannerViewPager_bvp_page_margin, 0);
        int rightMargin = (int) arr.getDimension(R.styleable.BannerViewPager_bvp_indicator_margin, 0);
        // The -1000 default is the same value BannerConfig starts this field with, so a missing
        // attribute leaves it equal to its initial value.
        int leftMargin = (int) arr.getDimension(R.styleable.BannerViewPager_bvp_indicator_margin_left, -1000);
        // The page style attribute is stored as pageStyleIndex. setPageStyle, which also forwards
        // the style to the indicator settings, is not called here, so getPageStyle is left as it
        // was.
        int pageStyle = arr.getInt(R.styleable.BannerViewPager_bvp_page_style, 0);
        int indicatorBottomMargin = arr.getInt(R.styleable.BannerViewPager_bvp_indicator_bottom_margin, 0);

        config.setInterval(interval);
        config.setAutoPlay(autoPlay);
        config.setCanLoop(canLoop);

        config.setPageMargin(pageMargin);
        config.setIndicatorMargin(rightMargin);
        config.setIndicatorMarginLeft(leftMargin);

        // No attribute sets the top offset, so it keeps the unset marker instead of the left value.
        config.setIndicatorMarginTop(-1000);

        config.setPageStyleIndex(pageStyle);
        config.setIndicatorBottomMargin(indicatorBottomMargin);
    }

    private void applyIndicatorAttrs(TypedArray arr) {
        int defaultColor = Color.parseColor("#8C18171C");
        int normalColor = arr.getColor(R.styleable.BannerViewPager_bvp_indicator_normal_color, defaultColor);
        int selectedColor = arr.getColor(R.styleable.BannerViewPager_bvp_indicator_checked_color, Color.parseColor("#8C6C6D72"));
        // The default indicator size of 8dp is converted to pixels by DensityUtil.
        int indicatorSize = (int) arr.getDimension(R.styleable.BannerViewPager_bvp_indicator_size, DensityUtil.dp2px(8f));

        int gravity = arr.getInt(R.styleable.BannerViewPager_bvp_indicator_gravity, 0);
        int indicatorStyle = arr.getInt(R.styleable.BannerViewPager_bvp_indicator_style, 0);
        int indicatorSpace = arr.getInt(R.styleable.BannerViewPager_bvp_indicator_gap, 0);
        int indicatorSlideMode = arr.getInt(R.styleable.BannerViewPager_bvp_indicator_slide_mode, 0);

        // The selected colour goes first and the normal colour second, matching the active and
        // inactive order of setIndicatorColors.
        config.setIndicatorColors(selectedColor, normalColor);
        // One size drives the width, the height, the corner radius and, halved, the radius. For
        // example, 16px gives 16x16 items, corner radius 16 and radius 8. Integer division drops
        // the half for odd sizes, so 15 gives a radius of 7.
        config.setIndicatorSize(indicatorSize, indicatorSize);
        config.setIndicatorGravity(gravity);
        config.setIndicatorStyle(indicatorStyle);
        config.setIndicatorGap(indicatorSpace);
        config.setIndicatorSlideMode(indicatorSlideMode);
        config.setIndicatorCornerRadius(indicatorSize);
        config.setIndicatorRadius(indicatorSize / 2);
    }
}
