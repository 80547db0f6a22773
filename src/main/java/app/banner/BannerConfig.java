/*
 * Holds a banner pager's settings: paging, looping and autoplay flags, page margin and scale, and
 * indicator placement. The indicator's drawing options live in one IndicatorSettings object,
 * created in the constructor and never replaced. The colour, size, radius, gap and style setters
 * write straight into that object, while placement and slide mode stay as plain fields here.
 * setPageStyle writes both its own field and the indicator settings. A caller holding the object
 * from getIndicatorOptions therefore sees later setter calls.
 */
package app.banner;

import app.util2.DensityUtil;
import app.indicator.IndicatorSettings;

public class BannerConfig {
    private int indicatorBottomMargin;//底部距离
    private int currentItem = -1;
    private int indicatorGravity;
    private boolean indicatorVisible = true;
    /**
     * Starts false, but BannerAttributeParser writes true when the XML omits the attribute.
     */
    private boolean autoPlay = false;
    /**
     * canLoop and loopEnabled are separate flags. setCanLoop and isCanLoop use canLoop, while
     * loopEnabled is set to true in the constructor and read by isLoopEnabled.
     */
    private boolean canLoop;
    private boolean canScroll;
    private int pageStyle = 0;
    private int interval;
    /**
     * Converted to pixels by DensityUtil when the object is constructed.
     */
    private int pageMargin = DensityUtil.dp2px(20f);
    private int indicatorMargin;
    /**
     * Both margins start at -1000, the same value BannerAttributeParser uses when its attributes
     * are absent.
     */
    private int indicatorMarginLeft = -1000;//左边距离
    private int indicatorMarginTop = -1000;//顶部距离
    private float[] pageScales;
    private boolean showIndicator;
    private int pageStyleIndex = 0;
    /**
     * BannerTransformerManager.applyScaleTransformer takes its scale as an argument and does not
     * read this field.
     */
    private float scaleFactor = 0.85f;
    private int indicatorSlideMode;
    private final IndicatorSettings indicatorOptions;
    private boolean loopEnabled;
    private boolean clipChildren;

    public BannerConfig() {
        this.indicatorOptions = new IndicatorSettings();
        this.indicatorSlideMode = 0;
        this.clipChildren = true;
        this.loopEnabled = true;
    }

    public boolean isIndicatorVisible() {
        return indicatorVisible;
    }

    /**
     * Moves the indicator back to the first position with no partial slide progress, leaving
     * colours, size and style untouched.
     */
    public void resetIndicatorOptions() {
        indicatorOptions.setCurrentPosition(0);
        indicatorOptions.setSlideProgress(0f);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCanLoop(boolean loopEnabled) {
        this.canLoop = loopEnabled;
    }

    public void setIndicatorCornerRadius(float cornerRadius) {
        indicatorOptions.setCornerRadius(cornerRadius);
    }

    public void setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
    }

    public void setIndicatorRadius(int radius) {
        indicatorOptions.setRadius(radius);
    }

    public void setIndicatorGap(int spaceBetween) {
        indicatorOptions.setGap(spaceBetween);
    }

    /**
     * The active colour comes first. BannerAttributeParser passes the selected colour here and the
     * normal colour second.
     */
    public void setIndicatorColors(int activeColor, int inactiveColor) {
        indicatorOptions.setColors(activeColor, inactiveColor);
    }

    public void setIndicatorSize(int itemWidth, int itemHeight) {
        indicatorOptions.setSize(itemWidth, itemHeight);
    }

    public void setIndicatorStyle(int style) {
        indicatorOptions.setStyle(style);
    }

    public void setIndicatorSlideMode(int slideMode) {
        this.indicatorSlideMode = slideMode;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setIndicatorMarginTop(int marginTop) {
        this.indicatorMarginTop = marginTop;
    }

    /**
     * Unlike the other plain setters, this one also pushes the style into the shared indicator
     * settings.
     */
    public void setPageStyle(int style) {
        this.pageStyle = style;
        indicatorOptions.setPageStyle(style);
    }

    public void setPageMargin(int margin) {
        this.pageMargin = margin;
    }

    public void setScaleFactor(float scale) {
        this.scaleFactor = scale;
    }

    public void setPageStyleIndex(int value) {
        this.pageStyleIndex = value;
    }

    public void setIndicatorMarginLeft(int marginLeft) {
        this.indicatorMarginLeft = marginLeft;
    }

    public void setIndicatorMargin(int value) {
        this.indicatorMargin = value;
    }

    public void setIndicatorBottomMargin(int value) {
        this.indicatorBottomMargin = value;
    }

    /**
     * Returns the shared settings object itself, so changes made through it and through this
     * config's setters act on the same instance.
     */
    public IndicatorSettings getIndicatorOptions() {
        return indicatorOptions;
    }

    public int getIndicatorGravity() {
        return indicatorGravity;
    }

    public int getPageStyle() {
        return pageStyle;
    }

    public int getIndicatorMargin() {
        return indicatorMargin;
    }

    public int getIndicatorMarginLeft() {
        return indicatorMarginLeft;
    }

    public float[] getPageScales() {
        return pageScales;
    }

    public int getPageMargin() {
        return pageMargin;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public int getPageStyleIndex() {
        return pageStyleIndex;
    }

    public int getInterval() {
        return interval;
    }

    public int getIndicatorMarginTop() {
        return indicatorMarginTop;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getIndicatorSlideMode() {
        return indicatorSlideMode;
    }

    public boolean isLoopEnabled() {
        return loopEnabled;
    }

    public BaseConfig2 getBaseConfig() {
        return null;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public int getIndicatorBottomMargin() {
        return indicatorBottomMargin;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public static abstract class BaseConfig2 {
    }
}
