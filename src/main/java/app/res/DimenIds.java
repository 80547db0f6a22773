/*
 * One static final int constant, assigned once by the static initializer when the class loads.
 */
package app.res;

public abstract class DimenIds {

    public static final int first;

    static {
        first = 2131297411;
    }
}
