package listener;

import action.UserActionListener;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.AppLiveUser;

/**
 * Actions taken on users in the room's user lists and user card, handed up to the room. A list
 * that offers an action the room doesn't handle gets the no-op default.
 */
public interface RoomUserListListener extends UserActionListener {

    void onUserAction(AppLiveUser user);

    void onUserSelected(AppLiveUser user);

    default void onUserOperate(AppLiveUser user, int type) {
    }

    default void onUserManage(AppLiveUser user) {
    }

    default void onClose() {
    }

    void onGiftBoxSelected(AppBox box);

    void onGiftBoxSent(AppBox box);

    void onReportUser(String mark, Long toIdx);

    void onUserInfoRequested(AppLiveUser user);

    void onUserReplyClick(AppLiveUser user);

    void onUserChatClick(AppLiveUser user);

    void onKickOutClick(AppLiveUser user);

    default void onUserListClosed() {
    }

    default void onUserPicked(AppLiveUser user) {
    }

    default void onOpenUserPage(AppLiveUser user) {
    }

    default void onReplyUser(AppLiveUser user, int replyType) {
    }

    default void onChooseUser(AppLiveUser user) {
    }
}
