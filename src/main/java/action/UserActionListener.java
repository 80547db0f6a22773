package action;

import com.sky.marslive.model.AppLiveUser;

/**
 * Actions taken on a user's card (UserInfoDialogFragment) or on a chat message's card (MessageCardPopup),
 * handed to the screen that opened it. Each has an empty default, so a screen handles only the actions
 * it offers.
 */
public interface UserActionListener {

    /** The user was followed (true) or unfollowed (false). */
    default void onFollowChanged(long userIdx, boolean followed) {
    }

    /** Chat with the user; followState is 0 when followed, 1 otherwise. */
    default void onChat(AppLiveUser user, int followState) {
    }

    default void onGift(AppLiveUser user) {
    }

    default void onKickOut(AppLiveUser user) {
    }

    default void onPoke(AppLiveUser user) {
    }

    default void onShowUserInfo(long userIdx) {
    }

    default void onAtUser(AppLiveUser user) {
    }

    default void onOpenUserPage(AppLiveUser user) {
    }

    default void onPrivateChat(AppLiveUser user) {
    }

    /** Actions offered on a user of the room's user lists. */
    default void onUserAction(AppLiveUser user) {
    }

    default void onUserOperate(AppLiveUser user, int type) {
    }

    default void onUserManage(AppLiveUser user) {
    }

    /** Report a message's content together with its sender. */
    default void onReport(String content, Long userIdx) {
    }
}
