package listener;

import androidx.fragment.app.Fragment;

import com.sky.marslive.component.fragment.AppCommonDF;

import action.UserActionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The room screen's answers to {@link RoomApiListener}: a user's card opens through the screen's own
 * user actions, a confirmation is an AppCommonDF whose button (DialogInterface.BUTTON_*) goes to the callback.
 */
public final class ApiDispatcher {

    private ApiDispatcher() {
    }

    public static void dispatchRoomId(RoomApiListener listener, long userIdx) {
        if (listener instanceof UserActionListener) {
            ((UserActionListener) listener).onShowUserInfo(userIdx);
        }
    }

    public static void dispatchError(RoomApiListener listener, String content, Function1 callback) {
        if (!(listener instanceof Fragment) || ((Fragment) listener).getChildFragmentManager().isDestroyed()) {
            return;
        }
        AppCommonDF dialog = AppCommonDF.newInstanceWithButtons(content, 0, 0);
        dialog.setOnClickCallback(button -> {
            callback.invoke(button);
            return Unit.INSTANCE;
        });
        dialog.showSafely(((Fragment) listener).getChildFragmentManager());
    }
}
