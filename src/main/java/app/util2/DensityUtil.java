package app.util2;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Density, screen and device helpers. Conversions follow the display density of the device
 * (the system resources' metrics, or the given context's).
 */
public final class DensityUtil {
    /** Width, in dp, that {@link #setCustomDensity} fits the screen to. */
    private static final float DESIGN_WIDTH_DP = 360f;
    private static float savedDensity;
    private static float savedScaledDensity;
    private static int savedDensityDpi;

    private DensityUtil() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    private static int toPx(DisplayMetrics dm, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm));
    }

    public static int dp2px(float dp) {
        return toPx(metrics(), dp);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static float dp2pxFloat(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics());
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return dp2px((float) dp);
    }

    public static int dpToPx(Context context, float dp) {
        return toPx(context.getResources().getDisplayMetrics(), dp);
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int dipToPx(float dp) {
        return dp2px(dp);
    }

    public static int dipToPx(int dp) {
        return dp2px((float) dp);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dip2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dp(int dp) {
        return dp2px((float) dp);
    }

    public static int px2dp(float px) {
        return Math.round(px / metrics().density);
    }

    public static int px2dp(int px) {
        return px2dp((float) px);
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Height of a view turned into the margin that hides it by sliding it out of its parent. */
    public static int toMarginOffset(int height) {
        return height;
    }

    /** Corner radius of the guide highlight frame. */
    public static int getFrameRadius() {
        return dp2px(10f);
    }

    /** True on a system older than the live engines support (Android 5.0), where going live fails. */
    public static boolean isSdkError() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /** Puts the text on the clipboard; true when it was put there. */
    public static boolean copyText(Context context, String text) {
        if (context == null) return false;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return false;
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    public static boolean copyToClipboard(Context context, String text) {
        return copyText(context, text);
    }

    /** The device's Android id, or "" when there is none. */
    public static String getDeviceId(Context context) {
        if (context == null) return "";
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String deviceId(Context context) {
        return getDeviceId(context);
    }

    public static String getChannel(Context context) {
        return ChannelUtils.getChannel();
    }

    public static String userAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    /** Scales the app's metrics so that the screen width is {@value #DESIGN_WIDTH_DP} dp. */
    public static void setCustomDensity(Application application) {
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        if (savedDensity == 0) {
            savedDensity = dm.density;
            savedScaledDensity = dm.scaledDensity;
            savedDensityDpi = dm.densityDpi;
        }
        float density = dm.widthPixels / DESIGN_WIDTH_DP;
        dm.scaledDensity = density * (savedScaledDensity / savedDensity);
        dm.density = density;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }

    /** Puts back the metrics that {@link #setCustomDensity} changed. */
    public static void restoreDensity(Application application) {
        if (savedDensity == 0) return;
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        dm.density = savedDensity;
        dm.scaledDensity = savedScaledDensity;
        dm.densityDpi = savedDensityDpi;
        savedDensity = 0;
    }
}
