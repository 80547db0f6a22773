package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.component.activity.WebViewActivity;
import com.sky.marslive.component.gift.GiftSendTest;
import com.sky.standin.room.RoomServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A room's activities and game rewards, from the login on. */
@RunWith(RobolectricTestRunner.class)
public class RoomActivitiesJobsTest {

    private static String page(AppHost host) {
        return host.front().getIntent().getExtras().getString("web_url");
    }

    /** A finger's tap on the middle of a view that shows, through the window: the view under it that takes clicks gets it. */
    private static void tapAt(AppHost host, View v) throws Exception {
        assertTrue(v.isShown());
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        host.settle(2);
    }

    @Test
    public void bannerAndGameToolsOpenTheirPagesAFragmentIsReceivedAndAGameBoxPaysItsCoins() throws Exception {
        AppHost host = AppHost.prepare(false);
        try {
            String web = System.getProperty("fmstar.host");
            host.api.addRoomActive("banner", "Spring fest", web + "/active/spring");
            host.api.addRoomActive("game", "Lucky dice", web + "/game/dice");
            host.launch();
            long bob = host.api.addUser("886", "918900001", "pw1", "Bob", 1);
            host.api.setLive(bob, true);
            long ann = Login.asNewUser(host, "918900002", "abc123", "Ann");
            GiftSendTest.enterRoom(host, bob, "Bob");
            RoomServerStandIn.enterAs(bob, bob);
            host.settle(2);

            // the room's activity banner shows; its page opens in the web view
            tapAt(host, host.find("convenient_banner").findViewById(R.id.iv_banner));
            assertTrue(host.front() instanceof WebViewActivity);
            assertTrue(page(host), page(host).startsWith(web + "/active/spring?"));
            host.steps("back");

            // the game button opens the room's game tools; a game opens its page
            host.steps("tap:iv_game");
            assertTrue(host.texts().toString(), host.texts().contains("Lucky dice"));
            host.steps("tap:Lucky dice");
            assertTrue(host.front() instanceof WebViewActivity);
            assertTrue(page(host), page(host).startsWith(web + "/game/dice?"));
            host.steps("back;back");
            assertTrue(host.front() instanceof AppRoomLiveActivity);

            // the activity's fragment (2211) comes; Ann receives it
            RoomServerStandIn.sendFragment(ann, 1, 7, "Lantern", 60);
            host.settle(1);
            host.steps("tap:tv_btn;wait:1");
            assertTrue(host.texts().toString(), host.texts().contains("Lantern"));
            host.steps("tap:" + host.front().getString(R.string.ok));

            // a game reward box (6018) opens; its coins are Ann's once opened
            RoomServerStandIn.sendGameBox(ann, 2, 30, 5);
            host.settle(1);
            host.steps("tap:tv_btn");
            assertTrue(host.texts().toString(), host.texts().contains("30"));
            host.steps("tap:tv_btn;wait:1");
            assertEquals(30, RoomServerStandIn.cashOf(ann));
        } finally {
            host.stop();
        }
    }
}
