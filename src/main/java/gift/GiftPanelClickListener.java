package gift;

import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.AppLiveUser;

/**
 * What the gift panel (RoomGiftView) hands to its host: the send button, the recipient button,
 * the balance/recharge buttons and the panel closing with the gift last selected.
 */
public interface GiftPanelClickListener {

    void onGiftSend(AppBox box);

    void onUserSelected(AppLiveUser user);

    void onRechargeClick();

    default void onGiftPreview(AppBox box) {
    }

    default void onGiftPanelHide(AppBox box) {
    }
}
