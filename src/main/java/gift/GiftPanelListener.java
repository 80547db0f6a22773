package gift;

import com.sky.marslive.model.AppBox;

import ui.GiftListener;

/**
 * The room's side of the gift panel and of the quick-send button: a gift chosen for sending
 * (panel send or quick-send tap) and the panel closing with the gift last selected, which the
 * quick-send button then offers.
 */
public interface GiftPanelListener extends GiftPanelClickListener, GiftListener {

    void onGiftBoxSelected(AppBox box);

    void onGiftBoxSent(AppBox box);

    @Override
    default void onGiftSend(AppBox box) {
        onGiftBoxSelected(box);
    }

    @Override
    default void onBoxSelected(AppBox box) {
        onGiftBoxSelected(box);
    }

    @Override
    default void onGiftPanelHide(AppBox box) {
        onGiftBoxSent(box);
    }
}
