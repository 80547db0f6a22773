/*
 * Returns wall-clock milliseconds through an overridable method that callers can substitute.
 */
package app.lifecycle;

public class Clock {
    public long now() {
        return System.currentTimeMillis();
    }
}
