/*
 * Replaces the nickname shown for a reserved system account in one chat record with a fixed
 * localized label. The record is changed in place and nothing is returned.
 */
package app.util2;

import com.sky.fmstar.R;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.model.prop.ChatDetailInfo;

public abstract class ChatNickNames {

    // Reserved system ids: 10001 is shown as the praise service, any other reserved id as customer service (10000).
    public static void replaceSystemNickname(ChatDetailInfo model, long idx) {
        // Only one side is ever examined: if the sender equals idx, only the recipient is checked;
        // otherwise only the sender is. So at most one nickname changes per call.
        if (model.getFromIdx() == idx) {
            if (BaseApp.getInstance2().isReservedIdx(model.getToIdx())) {
                if (model.getToIdx() == 10001L) {
                    model.setToIdx(10001L);
                    model.getToUserInfo().setNickname(BaseApp.getInstance2().getString(R.string.service_praise));
                } else {
                    // Every reserved id other than 10001 is folded into 10000. For example,
                    // another reserved id on the recipient side becomes 10000 and is labelled
                    // customer service.
                    model.setToIdx(10000L);
                    model.getToUserInfo().setNickname(BaseApp.getInstance2().getString(R.string.customer));
                }
            }
        } else if (BaseApp.getInstance2().isReservedIdx(model.getFromIdx())) {
            if (model.getFromIdx() == 10001L) {
                model.setFromIdx(10001L);
                model.getFromUserInfo().setNickname(BaseApp.getInstance2().getString(R.string.service_praise));
            } else {
                model.setFromIdx(10000L);
                model.getFromUserInfo().setNickname(BaseApp.getInstance2().getString(R.string.customer));
            }

        }
    }
}
