/*
 * Unsynchronized static holder for two values: a read-only level, and an enabled flag that starts
 * false and can be set.
 */
package config;

public abstract class ConfigState {

    private static int level;
    private static boolean enabled;

    public static final int getLevel() {
        return level;
    }

    public static final boolean getEnabled() {
        return enabled;
    }

    public static final void setEnabled(boolean enabled) {
        ConfigState.enabled = enabled;
    }
}
