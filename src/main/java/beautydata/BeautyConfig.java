package beautydata;

import android.content.Context;
import android.content.SharedPreferences;

import com.sky.lib_stmobile.view.widget.BeautyType;

/**
 * The user's beauty settings, kept between runs: the strength of each beauty item, the chosen
 * style, the whiten mode, and the order in which basic items, the style and the filter were last
 * set (a growing counter), so that they can be applied again in that order.
 */
public class BeautyConfig {

    private static final String PREFS = "beauty_config";
    private static final String ORDER = "order_";
    private static final String COUNTER = "order_counter";
    private static BeautyConfig instance;

    public static synchronized BeautyConfig getInstance() {
        if (instance == null) instance = new BeautyConfig();
        return instance;
    }

    SharedPreferences prefs() {
        Context context = support.BeautyRepository.getContext();
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private int nextOrder() {
        int order = prefs().getInt(COUNTER, 0) + 1;
        prefs().edit().putInt(COUNTER, order).apply();
        return order;
    }

    public void setStrength(BeautyType type, float strength) {
        prefs().edit().putFloat("strength_" + type.name(), strength)
                .putInt(ORDER + type.name(), nextOrder()).apply();
    }

    /** The stored strength of {@code type}, or null when it was never set. */
    public Float getStrength(BeautyType type) {
        String key = "strength_" + type.name();
        return prefs().contains(key) ? prefs().getFloat(key, 0f) : null;
    }

    public int getTypeOrder(BeautyType type) {
        return prefs().getInt(ORDER + type.name(), 0);
    }

    /** When a basic item was last set. */
    public int getBasicOrder() {
        int max = 0;
        for (BeautyType type : BeautyType.values()) max = Math.max(max, getTypeOrder(type));
        return max;
    }

    public int getStyleOrder() {
        return prefs().getInt(ORDER + "style", 0);
    }

    public int getFilterOrder() {
        return prefs().getInt(ORDER + "filter", 0);
    }

    public void setWhitenMode(int mode) {
        prefs().edit().putInt("whiten_mode", mode).apply();
    }

    public int getWhitenMode() {
        return prefs().getInt("whiten_mode", 0);
    }

    public void setStyleEnabled(boolean enabled) {
        SharedPreferences.Editor editor = prefs().edit().putBoolean("style_enabled", enabled);
        if (enabled) editor.putInt(ORDER + "style", nextOrder());
        editor.apply();
    }

    public void setFilterEnabled(boolean enabled) {
        SharedPreferences.Editor editor = prefs().edit().putBoolean("filter_enabled", enabled);
        if (enabled) editor.putInt(ORDER + "filter", nextOrder());
        editor.apply();
    }

    public boolean isStyleEnabled() {
        return prefs().getBoolean("style_enabled", false);
    }

    public boolean isFilterEnabled() {
        return prefs().getBoolean("filter_enabled", false);
    }

    public void setStyleIndex(BeautyType type, int index) {
        prefs().edit().putInt("style_index_" + type.name(), index).apply();
    }

    /** The chosen style of {@code type}; -2 when none was stored. */
    public int getStyleIndex(BeautyType type) {
        return prefs().getInt("style_index_" + type.name(), -2);
    }

    public float getMakeupStrength() {
        return getStyleGroup5Strength();
    }

    public float getFilterStrength() {
        return getStyleGroup6Strength();
    }

    public float getStyleGroup5Strength() {
        return prefs().getFloat("style_group_5", 0.5f);
    }

    public float getStyleGroup6Strength() {
        return prefs().getFloat("style_group_6", 0.5f);
    }
}
