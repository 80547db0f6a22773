package style;

/**
 * The colours a bar or dialog style is built from: its background and its text.
 */
public class ColorStyleBuilder {

    private int backgroundColor;
    private int textColor;

    public ColorStyleBuilder setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public ColorStyleBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }
}
