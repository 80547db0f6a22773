/*
 * Two static final int constants, assigned once by the static initializer when the class loads.
 */
package app.res;

public abstract class StyleIds {

    public static final int first;
    public static final int second;

    static {
        first = 2131886785;
        second = 2131886786;
    }
}
