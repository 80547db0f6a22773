package app.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import app.util2.DensityUtil;
import app.styleable.BannerStyleable;

/**
 * Copies banner XML attributes into the shared BannerConfig. Missing attributes get the defaults
 * given here, which overwrite the config's own initial values. For example autoPlay becomes true
 * and pageMargin becomes 0.
 */
public class BannerAttributeParser {

    private final BannerConfig config;

    public BannerAttributeParser(BannerConfig config) {
        this.config = config;
    }

    public void parse(Context context, AttributeSet attrs) {
        // With null attrs the config keeps its field initializers untouched.
        if (attrs == null) return;
        TypedArray ta = context.obtainStyledAttributes(attrs, BannerStyleable.ATTRS);

        applyPageAttrs(ta);
        applyIndicatorAttrs(ta);

        // Recycle only after both appliers are done, because they read the same TypedArray.
        ta.recycle();
    }

    private void applyPageAttrs(TypedArray arr) {
        int interval = arr.getInteger(BannerStyleable.INTERVAL, 3000);
        boolean autoPlay = arr.getBoolean(BannerStyleable.AUTO_PLAY, true);
        boolean canLoop = arr.getBoolean(BannerStyleable.CAN_LOOP, true);

        // getDimension returns pixels, and the cast truncates; 20.7 becomes 20.
        int pageMargin = (int) arr.getDimension(BannerStyleable.PAGE_MARGIN, 0);
        int rightMargin = (int) arr.getDimension(BannerStyleable.INDICATOR_MARGIN, 0);
        // -1000 is the same marker BannerConfig starts with for unset indicator offsets.
        int leftMargin = (int) arr.getDimension(BannerStyleable.INDICATOR_MARGIN_LEFT, -1000);
        int pageStyle = arr.getInt(BannerStyleable.PAGE_STYLE_INDEX, 0);
        // Read with getInt, so this is a raw integer, unlike the pixel margins above.
        int indicatorBottomMargin = arr.getInt(BannerStyleable.INDICATOR_BOTTOM_MARGIN, 0);

        config.setInterval(interval);
        config.setAutoPlay(autoPlay);
        config.setCanLoop(canLoop);

        config.setPageStyle(pageMargin);
        config.setIndicatorMargin(rightMargin);
        config.setIndicatorMarginLeft(leftMargin);

        config.setIndicatorMarginTop(leftMargin);

        config.setPageStyleIndex(pageStyle);
        config.setIndicatorBottomMargin(indicatorBottomMargin);
    }

    private void applyIndicatorAttrs(TypedArray arr) {
        int defaultColor = Color.parseColor("#8C18171C");
        int normalColor = arr.getColor(BannerStyleable.INDICATOR_NORMAL_COLOR, defaultColor);
        int selectedColor = arr.getColor(BannerStyleable.INDICATOR_CHECKED_COLOR, Color.parseColor("#8C6C6D72"));
        // Default size is 8dp in pixels. The one value sets width, height and corner radius. The
        // radius is half of it with integer division, so 9 gives 4.
        int indicatorSize = (int) arr.getDimension(BannerStyleable.INDICATOR_SIZE, DensityUtil.dp2px(8f));

        int gravity = arr.getInt(BannerStyleable.INDICATOR_GRAVITY, 0);
        int indicatorStyle = arr.getInt(BannerStyleable.INDICATOR_STYLE, 0);
        // The gap is read as a raw integer, not a dimension.
        int indicatorSpace = arr.getInt(BannerStyleable.INDICATOR_GAP, 0);
        int indicatorSlideMode = arr.getInt(BannerStyleable.INDICATOR_SLIDE_MODE, 0);

        // Selected color comes first, matching setIndicatorColors(active, inactive).
        config.setIndicatorColors(selectedColor, normalColor);
        config.setIndicatorSize(indicatorSize, indicatorSize);
        config.setIndicatorGravity(gravity);
        config.setIndicatorStyle(indicatorStyle);
        config.setIndicatorGap(indicatorSpace);
        config.setIndicatorSlideMode(indicatorSlideMode);
        config.setIndicatorCornerRadius(indicatorSize);
        config.setIndicatorRadius(indicatorSize / 2);
    }
}
