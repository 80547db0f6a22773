package vb;

import com.sky.marslive.model.LuckDrawResult;

/**
 * Told what the user does on a lucky panel (the lucky-monkey panel and the lucky wheel): close,
 * help, record, and the draw result. Each screen overrides only the calls its panel makes.
 */
public interface LuckyPanelListener {

    default void onClose() {
    }

    default void onHelp() {
    }

    default void onRecord() {
    }

    default void onResult(LuckDrawResult result) {
    }
}
