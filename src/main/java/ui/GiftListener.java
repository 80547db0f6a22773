package ui;

import com.sky.marslive.model.AppBox;

/**
 * Tap on the quick-send button (QuickSendGift): sends the last gift again.
 */
public interface GiftListener {

    void onBoxSelected(AppBox box);
}
