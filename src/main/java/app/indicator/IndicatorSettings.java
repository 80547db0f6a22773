package app.indicator;

/**
 * Appearance and position of a banner's page indicator, held for BannerConfig.
 */
public class IndicatorSettings {
    private int currentPosition;
    private float slideProgress;
    private float cornerRadius;
    private int radius;
    private int gap;
    private int activeColor;
    private int inactiveColor;
    private int itemWidth;
    private int itemHeight;
    private int style;
    private int pageStyle;

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setSlideProgress(float slideProgress) {
        this.slideProgress = slideProgress;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setColors(int activeColor, int inactiveColor) {
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    public void setSize(int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }
}
