/*
 * Opens a room activity's link in one of three web containers, chosen by the activity's window
 * height. It first drops calls that come too soon after the last accepted click. A height strictly
 * between 0 and 1 shows a bottom sheet sized by that ratio, exactly 1 shows a full-screen dialog
 * fragment, and any other value starts a separate web activity. Each branch first appends its own
 * query parameters to the link. The two latter branches stop silently when the view model has no
 * anchor.
 */
package app.util2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.sky.marslive.component.activity.WebViewActivity;
import com.sky.marslive.component.fragment.WebViewDF;
import com.sky.marslive.component.fragment.WebViewStyleBottomDF;
import com.sky.marslive.component.vm.RoomVM;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.RoomAct;
import com.sky.marslive.model.RoomAnchor;

/**
 * 房间活动打开工具
 */
public abstract class ActiveRoomRouter {

    //打开网页
    public static void openActiveWebPage(RoomAct.RoomActive active, FragmentActivity fragmentActivity, RoomVM viewModel) {
        // The 600 ms window is shared with every other isRapidClick caller, so a recent click
        // elsewhere also suppresses this one.
        if (ClickThrottle.isRapidClick()) {
            return;
        }
        String url = active.getLink();
        // For example, a height of 0.6 lands here and is passed on as aspectRatio=0.6. A height of
        // 0 or below falls through to the activity branch.
        if (active.getWindowHeight() > 0 && active.getWindowHeight() < 1) {
            //半屏
            Uri uri = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("toUseridx", String.valueOf(viewModel.getWatchAnchorId()))
                    .appendQueryParameter("aspectRatio", String.valueOf(active.getWindowHeight()))
                    .build();
            url = uri.toString();
            WebViewStyleBottomDF.WebViewStyleBottomDFFactory.newInstance(url).showSafely(fragmentActivity.getSupportFragmentManager());
        } else if (active.getWindowHeight() == 1) {
            //全屏
            RoomAnchor roomAnchor = viewModel.getAnchor();
            if (roomAnchor == null) {
                return;
            }
            // Only the full-screen case adds roomid to the URL; the activity branch sends the room
            // id as an extra instead.
            Uri uri = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("roomid", String.valueOf(roomAnchor.getRoomId()))
                    .appendQueryParameter("useridx", String.valueOf(AppUser.get().getIdx()))
                    .appendQueryParameter("toUseridx", String.valueOf(viewModel.getWatchAnchorId()))
                    .appendQueryParameter("token", AppUser.get().getWebToken())
                    .build();
            url = uri.toString();
            WebViewDF.WebViewDFFactory.newInstance(url).showSafely(fragmentActivity.getSupportFragmentManager());
        } else {
            //其他情况, 打开网页界面
            RoomAnchor roomAnchor = viewModel.getAnchor();
            if (roomAnchor == null) {
                return;
            }
            Uri uri = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("useridx", String.valueOf(AppUser.get().getIdx()))
                    .appendQueryParameter("toUseridx", String.valueOf(viewModel.getWatchAnchorId()))
                    .appendQueryParameter("token", AppUser.get().getWebToken())
                    .build();
            url = uri.toString();
            // The activity gets the room and server ids as strings plus the built url, and
            // web_type marks the page as an activity page.
            final Intent intent = new Intent(fragmentActivity, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("web_room_id", String.valueOf(roomAnchor.getRoomId()));
            bundle.putString("web_server_id", String.valueOf(roomAnchor.getServerId()));
            bundle.putString("web_url", url);
            intent.putExtra("web_type", "web_active");
            intent.putExtras(bundle);
            fragmentActivity.startActivity(intent);
        }
    }
}
