package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.model.AppUser;
import com.sky.standin.room.RoomServerStandIn;
import com.zhpan.bannerview.BannerViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs F12 and B1's banners from the start: Me's game centre, and the home's banners to a web page, a web game and a room. */
@RunWith(RobolectricTestRunner.class)
public class GamesBannersTest {
    /** Taps the page a home banner pager shows. */
    private static void tapBanner(AppHost host, String pager) throws Exception {
        BannerViewPager<?> banner = (BannerViewPager<?>) host.find(pager);
        assertNotNull(pager, banner);
        assertEquals(pager, View.VISIBLE, banner.getVisibility());
        ViewPager2 pages = (ViewPager2) banner.getChildAt(0);
        View page = ((RecyclerView) pages.getChildAt(0)).getLayoutManager().findViewByPosition(pages.getCurrentItem());
        assertNotNull(pager + " shows no page", page);
        page.performClick();
        host.settle(2);
    }

    private static String url(AppHost host) {
        return ((WebViewActivity) host.front()).webView.getUrl();
    }

    private static boolean fullScreen(AppHost host) {
        return (host.front().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void gameCentreAndBannersOpenTheirPages() throws Exception {
        AppHost host = AppHost.prepare(false);
        try {
            String web = System.getProperty("fmstar.host");
            long zed = host.api.addUser("886", "918600010", "pw", "Zed", 1);
            host.api.setLive(zed, true);
            host.api.addBanner(1, "Summer event", web + "/h5/summer");
            host.api.addBanner(2, "Fruit game", web + "/game/fruit?GID=7");
            host.api.addRoomBanner(3, zed);
            host.api.addGame(7, "Fruit", web + "/game/fruit?GID=7");
            host.api.setSwitch(137, web + "/game/center"); // GAME_CENTER: the game centre's page
            host.launch();
            AppHost.online();
            long me = Login.asNewUser(host, "918600011", "abc123", "Gus");
            for (int i = 0; i < 3 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) host.steps("back");

            // Me's game centre (shown as games are open) opens its page; coins won meanwhile show when it closes
            host.steps("tap:cl_bottom_me;tap:Game center");
            assertEquals(WebViewActivity.class, host.front().getClass());
            assertEquals(web + "/game/center?useridx=" + me + "&token=" + AppUser.get().getWebToken(), url(host));
            RoomServerStandIn.addCash(me, 300);
            host.steps("back");
            assertEquals(300L, AppUser.get().getCash());

            // the home's banners: a web page, a web game full screen (balance refreshed after), a room
            host.steps("tap:ll_bottom_home");
            tapBanner(host, "banner1");
            assertEquals(WebViewActivity.class, host.front().getClass());
            assertTrue(url(host), url(host).startsWith(web + "/h5/summer?useridx=" + me));
            host.steps("back");
            tapBanner(host, "banner2");
            assertEquals(WebGameActivity.class, host.front().getClass());
            assertTrue(url(host), url(host).startsWith(web + "/game/fruit?GID=7&isFull=1&useridx=" + me));
            assertTrue(fullScreen(host));
            RoomServerStandIn.addCash(me, 200);
            host.steps("back");
            assertEquals(500L, AppUser.get().getCash());
            tapBanner(host, "banner3");
            assertEquals(AppRoomLiveActivity.class, host.front().getClass());
            assertEquals(zed, ((com.sky.marslive.model.RoomAnchor) host.front().getIntent().getParcelableExtra("enter_room")).getRoomId());
        } finally {
            host.stop();
        }
    }
}
