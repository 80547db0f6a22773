/*
 * Drives the app through AppHost to check that the Me tab's game centre, and each kind of home
 * banner and ad, open the right screen: a web page, a full-screen web game or a live room. The
 * main test first seeds users, banners, a game, a switch and home ads through host.api, then calls
 * host.launch. After that it logs in a new user and taps through screens with host.steps. The
 * helpers tapBanner, url and fullScreen all read host.front(), so each must run after the tap that
 * brings the expected activity forward. A separate test runs the banner attribute parser on its
 * own.
 */
package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.room.HomeBannerManager;
import com.google.gson.Gson;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.component.fragment.GoLiveTest;
import com.sky.marslive.model.AdInfo;
import com.sky.marslive.model.AppUser;
import com.sky.standin.room.RoomServerStandIn;
import com.zhpan.bannerview.BannerViewPager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From the start: Me's game centre, and the home's banners to a web page, a web game and a room. */
@RunWith(RobolectricTestRunner.class)
public class GamesBannersTest {
    @Test
    public void aBannerFromXmlLeavesItsIndicatorTopOffsetUnset() {
        // Only the left margin attribute is given, as 12px, so the parser reads 12 for it and
        // leaves the top margin at the value the config holds when no attribute sets it, which the
        // test expects to be -1000.
        app.banner.BannerConfig config = new app.banner.BannerConfig();
        android.util.AttributeSet attrs = org.robolectric.Robolectric.buildAttributeSet()
                .addAttribute(com.sky.fmstar.R.attr.bvp_indicator_margin_left, "12px").build();
        new app.banner.BannerAttributeParser(config).parse(org.robolectric.RuntimeEnvironment.getApplication(), attrs);
        assertEquals(12, config.getIndicatorMarginLeft());
        assertEquals(-1000, config.getIndicatorMarginTop());
    }

    /** Taps the page a home banner pager shows. */
    private static void tapBanner(AppHost host, String pager) throws Exception {
        // The pager's id name doubles as the assertion message, so a failure says which banner was
        // missing or hidden.
        BannerViewPager<?> banner = (BannerViewPager<?>) host.find(pager);
        assertNotNull(pager, banner);
        assertEquals(pager, View.VISIBLE, banner.getVisibility());
        // The ViewPager2 is taken as the banner's first child, and its own first child as the
        // RecyclerView of pages; the view at the current item is the visible page, so clicking it
        // acts like a user's tap.
        ViewPager2 pages = (ViewPager2) banner.getChildAt(0);
        View page = ((RecyclerView) pages.getChildAt(0)).getLayoutManager().findViewByPosition(pages.getCurrentItem());
        assertNotNull(pager + " shows no page", page);
        page.performClick();
        // Settles the host twice so the activity the click starts is in front before the caller
        // checks it.
        host.settle(2);
    }

    private static String url(AppHost host) {
        // A ClassCastException fails the test if the front screen is not a WebViewActivity; the
        // URL read is the web view's current one.
        return ((WebViewActivity) host.front()).webView.getUrl();
    }

    private static boolean fullScreen(AppHost host) {
        // The bitwise and keeps only FLAG_FULLSCREEN, so other window flags do not affect the
        // result.
        return (host.front().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @Test
    public void gameCentreAndBannersOpenTheirPages() throws Exception {
        // The host is prepared here but launched only after the data below is added, so the app's
        // first requests already see the banners, the game, the switch and the ads.
        AppHost host = AppHost.prepare(false);
        try {
            String web = System.getProperty("fmstar.host");
            // Zed is made live so that the room banner added for him opens his room at the end.
            long zed = host.api.addUser("886", "918600010", "pw", "Zed", 1);
            host.api.setLive(zed, true);
            host.api.addBanner(1, "Summer event", web + "/h5/summer");
            // This banner's link carries GID=7, the id of the game added below, and tapping it is
            // expected to open WebGameActivity full screen.
            host.api.addBanner(2, "Fruit game", web + "/game/fruit?GID=7");
            host.api.addRoomBanner(3, zed);
            host.api.addGame(7, "Fruit", web + "/game/fruit?GID=7");
            host.api.setSwitch(137, web + "/game/center?isFull=1"); // GAME_CENTER: the game centre's page, full screen
            host.api.addHomeAd("activeInfo", 0, "Active", web + "/h5/active");
            host.api.addHomeAd("hotAdList", 0, "Card", web + "/h5/card");
            host.api.addHomeAd("noticeList", 0, "Notice: summer event", web + "/h5/notice");
            host.launch();
            AppHost.online();
            long me = Login.asNewUser(host, "918600011", "abc123", "Gus");
            // Up to three back presses close any dialogs still showing after login, so later taps
            // reach the screen behind them; the cap stops the loop if a dialog keeps returning.
            for (int i = 0; i < 3 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) host.steps("back");

            // Me's game centre (shown as games are open) opens its page full screen; coins won meanwhile show when it closes
            host.steps("tap:cl_bottom_me;tap:Game center");
            assertEquals(WebViewActivity.class, host.front().getClass());
            // The user id and web token are appended after the switch's own isFull=1, so the whole
            // URL can be compared exactly.
            assertEquals(web + "/game/center?isFull=1&useridx=" + me + "&token=" + AppUser.get().getWebToken(), url(host));
            assertTrue(fullScreen(host));
            RoomServerStandIn.addCash(me, 300);
            host.steps("back");
            // The 300 coins added while the page was open show once it closes: 0 + 300 = 300.
            assertEquals(300L, AppUser.get().getCash());
            // Me's invite item opens the home's activity banner's link
            host.steps("tap:Invite new");
            assertTrue(url(host), url(host).startsWith(web + "/h5/active?useridx=" + me));
            host.steps("back");

            // the home's banners: a web page, a web game full screen (balance refreshed after), a room
            host.steps("tap:ll_bottom_home");
            tapBanner(host, "banner1");
            assertEquals(WebViewActivity.class, host.front().getClass());
            assertTrue(url(host), url(host).startsWith(web + "/h5/summer?useridx=" + me));
            host.steps("back");
            // The click event reaches the API only after the tap, so this waits for it; the next
            // line then checks the exact JSON key and value.
            GoLiveTest.until(host, () -> host.api.events().toString().contains("click_banner"));
            assertTrue(host.api.events().toString(), host.api.events().toString().contains("\"eventName\":\"click_banner\""));
            tapBanner(host, "banner2");
            assertEquals(WebGameActivity.class, host.front().getClass());
            // isFull=1 is inserted before useridx on the game link, unlike the switch link above,
            // which carried it already.
            assertTrue(url(host), url(host).startsWith(web + "/game/fruit?GID=7&isFull=1&useridx=" + me));
            assertTrue(fullScreen(host));
            RoomServerStandIn.addCash(me, 200);
            host.steps("back");
            // 300 from the game centre plus 200 now gives the 500 expected once the game closes.
            assertEquals(500L, AppUser.get().getCash());
            // links on another host: a game gets neither the user id nor the game token, a page no web token
            HomeBannerManager away = new HomeBannerManager((FragmentActivity) host.front());
            away.openAd(List.of(new Gson().fromJson("{link:'https://other.example/game?GID=7'}", AdInfo.class)), 0);
            host.settle(1);
            // contains("user") rules out useridx as well as any other user field on the foreign
            // game link.
            assertTrue(url(host), url(host).startsWith("https://other.example/game?GID=7&isFull=1") && !url(host).contains("user"));
            host.steps("back");
            away.openAd(List.of(new Gson().fromJson("{link:'https://other.example/h5/page'}", AdInfo.class)), 0);
            host.settle(1);
            // The foreign page keeps useridx but must carry no token of any kind.
            assertTrue(url(host), url(host).startsWith("https://other.example/h5/page?useridx=" + me) && !url(host).contains("token"));
            host.steps("back");
            // the home's activity banner, the Hot list's ad card (first) and the notice line open their pages
            tapBanner(host, "home_active_banner");
            assertTrue(url(host), url(host).startsWith(web + "/h5/active?useridx=" + me));
            host.steps("back");
            RecyclerView list = (RecyclerView) host.find("recycler_view");
            // Position 0 is the ad card, added as the Hot list's first entry; its laid-out row
            // view is clicked directly.
            list.getLayoutManager().findViewByPosition(0).performClick();
            host.settle(2);
            assertTrue(url(host), url(host).startsWith(web + "/h5/card?useridx=" + me));
            host.steps("back");
            // the notice line shows once the banners are known as the Hot tab is made: at the next login
            host.steps("tap:cl_bottom_me;tap:Setting;tap:logout;tap:tv_ok");
            host.steps("tap:layout_btn_phone;type:et_mobile=918600011;type:et_password=abc123;tap:bt_login;wait:1");
            for (int i = 0; i < 3 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) host.steps("back");
            assertTrue(host.texts().toString(), host.texts().contains("Notice: summer event"));
            host.steps("tap:tv_notice_btn");
            assertTrue(url(host), url(host).startsWith(web + "/h5/notice?useridx=" + me));
            host.steps("back");
            tapBanner(host, "banner3");
            assertEquals(AppRoomLiveActivity.class, host.front().getClass());
            // The room activity gets the anchor as the enter_room parcelable, and its room id
            // equals Zed's user index.
            assertEquals(zed, ((com.sky.marslive.model.RoomAnchor) host.front().getIntent().getParcelableExtra("enter_room")).getRoomId());
        } finally {
            // The host is stopped even when an assertion fails.
            host.stop();
        }
    }
}
