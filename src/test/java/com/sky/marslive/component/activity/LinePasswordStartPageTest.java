/*
 * Follows a LINE user from the login screen through setting a first password and a restart. The
 * login activity is handed a LINE result with a test answer. Coins and a friend are then added
 * through RoomServerStandIn and must survive the password change. host.restart brings the app up
 * again: the splash dialog's banner must hold the start page seeded earlier. After the splash, the
 * saved LINE login must bring back the same user, login type, coins and friend.
 */
package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.sky.fmstar.host.AppHost;
import com.sky.marslive.model.AdInfo;
import com.sky.marslive.model.AppUser;
import com.sky.standin.room.RoomServerStandIn;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * From the login screen: the network check pings this machine; a LINE user sets a first password and keeps coins and friends; at the next start
 * the start page the stand-in served shows as the splash, and the saved LINE login logs the user in again.
 */
@RunWith(RobolectricTestRunner.class)
public class LinePasswordStartPageTest {
    @Test
    public void lineUserSetsFirstPasswordThenNextStartShowsStartPageAndLogsIn() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            AppHost.online();
            String web = System.getProperty("fmstar.host");
            host.api.addStartPage("Star night", web + "/h5/starnight");
            long friend = host.api.addUser("886", "918600020", "pw", "Flo", 1);
            // the logo tapped quickly in a row (twice within 3 s of the device's uptime; once on a just booted one)
            host.steps("tap:iv_logo");
            // The second tap runs only if the first left the login screen in front.
            if (host.front() instanceof LoginActivity) host.steps("tap:iv_logo");
            host.steps("wait:4");
            assertEquals(com.sky.marslive.component.apptester.AppDebugActivity.class, host.front().getClass());
            String ping = ((android.widget.TextView) host.find("tv_info")).getText().toString();
            // The report must begin with the ping of localhost and end with the success line and a
            // newline.
            assertTrue(ping, ping.startsWith("PING localhost") && ping.endsWith("网络连接成功\n"));
            host.steps("back");
            host.steps("tap:image_btn_line");
            Activity login = host.front();
            // Hands the login activity the result for the LINE login intent directly, with a test
            // answer carrying a token.
            shadowOf(login).receiveResult(LineLoginApi.getLoginIntent(login, ""), Activity.RESULT_OK, LineLoginApi.testAnswer("line-token-pwd"));
            host.settle(3);
            for (int i = 0; i < 3 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) host.steps("back");
            long me = AppUser.get().getIdx();
            // Login type 11 is checked here and again after the restart, to show the saved login
            // is the same kind.
            assertEquals(11, AppUser.get().getLoginType());
            RoomServerStandIn.addCash(me, 700);
            RoomServerStandIn.cronyFrom(friend, me, false, 1);
            // The relations are set in both directions, after which friendsOf gives Flo alone.
            RoomServerStandIn.cronyFrom(me, friend, true, 1);

            host.steps("tap:cl_bottom_me;tap:Me account safe;tap:tv_pwd");
            assertEquals(AccountPwdActivity.class, host.front().getClass());
            host.steps("type:et_password=first555;type:et_password_confirm=first555;tap:bt_confirm;wait:1");
            assertEquals("Account pwd success", ShadowToast.getTextOfLatestToast());
            // Setting the first password leaves the server's coins and friends as they were.
            assertEquals(700L, RoomServerStandIn.cashOf(me));
            assertEquals(Collections.singleton(friend), RoomServerStandIn.friendsOf(me));

            host.restart();
            // After the restart, the latest dialog is expected to be the splash.
            Dialog splash = ShadowDialog.getLatestDialog();
            assertTrue(host.texts().toString(), splash != null && splash.isShowing());
            ViewPager2 pages = (ViewPager2) ((BannerViewPager<?>) host.find("splash_ad")).getChildAt(0);
            // The first item of the banner's adapter is the start page added before the restart.
            AdInfo shown = (AdInfo) ((BaseBannerAdapter<?>) pages.getAdapter()).getData().get(0);
            assertEquals(web + "/h5/starnight", shown.getLink());
            // Six settles let the splash close and the saved login finish before the home is
            // checked.
            host.settle(6);
            assertEquals(AppHomeLiveActivity.class, host.front().getClass());
            assertEquals(me, AppUser.get().getIdx());
            assertEquals(11, AppUser.get().getLoginType());
            // The 700 coins added on the server before the restart are read back after the login.
            assertEquals(700L, AppUser.get().getCash());
            assertEquals(Collections.singleton(friend), RoomServerStandIn.friendsOf(me));
        } finally {
            host.stop();
        }
    }
}
