package beautydata;

/** The style package currently loaded, and the beauty mode (0 normal, 1 light makeup). */
public class PathConfig {

    private static String currentPath = "";
    private static int mode = 0;

    public static void setCurrentPath(String path) {
        currentPath = path;
    }

    public static String getCurrentPath() {
        return currentPath;
    }

    public static int getMode() {
        return mode;
    }

    public static void setMode(int value) {
        mode = value;
    }
}
