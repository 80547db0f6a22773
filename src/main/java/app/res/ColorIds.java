/*
 * Two static final int constants, assigned once by the static initializer when the class loads.
 */
package app.res;

public abstract class ColorIds {

    public static final int first;
    public static final int second;

    static {
        first = 2131232615;
        second = 2131232616;
    }
}
