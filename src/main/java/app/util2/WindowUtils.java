/*
 * Static helpers that change a Window's status bar, navigation bar, gravity and size; each returns
 * at once on a null window. On MIUI, detected through three build properties, setLightStatusBar
 * also sets the MIUI dark-mode extra flag by reflection before adding the standard
 * light-status-bar flag. setTransparentStatusBar lets content draw behind a transparent status
 * bar, and from API 28 into the display cutout's short edges.
 */
package app.util2;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;


public abstract class WindowUtils {
    private static boolean isMiui() {
        try {
            BuildProp prop = BuildProp.load();
            // Any one of the three properties being present counts as MIUI; a load failure counts
            // as not MIUI.
            return prop.getProperty("ro.miui.ui.version.code", null) != null
                    || prop.getProperty("ro.miui.ui.version.name", null) != null
                    || prop.getProperty("ro.miui.internal.storage", null) != null;
        } catch (IOException e) {
            return false;
        }
    }


    private static boolean setMiuiDarkStatusBar(Window window, boolean dark) {
        Class<? extends Window> clazz = window.getClass();
        try {
            // Any step failing, such as the class or method not existing, is printed and gives
            // false; setLightStatusBar ignores the result.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask: with darkModeFlag as the mask, passing the
            // flag sets it and passing 0 clears it.
            method.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void setStatusBarColor(Window window, int color) {
        if (window == null) return;
        window.setStatusBarColor(color);
    }

    public static void setLightStatusBar(Window window) {
        if (window == null) return;
        if (isMiui()) {
            setMiuiDarkStatusBar(window, true);
        }
        View decorView = window.getDecorView();
        int changeFlags = decorView.getSystemUiVisibility();
        // OR keeps all other visibility flags; this flag asks for dark status bar icons on a light
        // background.
        changeFlags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(changeFlags);
    }

    public static void setTransparentStatusBar(Window window) {
        if (window == null) return;
        int api = Build.VERSION.SDK_INT;
        View decorView = window.getDecorView();
        int changeFlags = decorView.getSystemUiVisibility();
        // Content is laid out under the status bar while the insets stay stable when bars show or
        // hide.
        changeFlags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(changeFlags);
        // This flag is needed for the window to draw the status bar background in the color set
        // next.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        setStatusBarColor(window, Color.TRANSPARENT);
        if (api >= 28) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Short-edges mode lets content extend into a cutout on the short edges of the
            // display.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    /** Shows the status bar again after a full-screen view (an image preview) hid it. */
    public static void resetStatusBar(Window window) {
        if (window == null) return;
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Shows the navigation bar again after a full-screen view hid it. */
    public static void resetNavigationBar(Window window) {
        if (window == null) return;
        View decorView = window.getDecorView();
        // Clears only the hide-navigation bit and keeps all other visibility flags.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public static void setWhiteStatusBar(Window window) {
        if (window == null) return;
        setStatusBarColor(window, Color.WHITE);
        // The color is set first, then the light flag, so the bar is white with dark icons.
        setLightStatusBar(window);
    }

    public static void setGravity(Window window, int gravity) {
        if (window == null) return;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = gravity;
        window.setAttributes(attributes);
    }

    public static void setWindowSize(Window window, int width, int height) {
        if (window == null) return;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = width;
        attributes.height = height;
        window.setAttributes(attributes);
    }
}
