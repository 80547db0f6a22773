package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.component.gift.GiftSendTest;
import com.sky.standin.room.RoomServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** In a room: the room tasks and the daily sign-in, the gift room (locked box). */
@RunWith(RobolectricTestRunner.class)
public class RoomBoxTasksJobsTest {

    /** In a room the day's sign-in dialog comes up by itself; the task list (iv_task) claims a done gift task and a VIP's day coins. */
    @Test
    public void theDailySignInAndAClaimedGiftTaskAddCoins() throws Exception {
        AppHost host = AppHost.prepare(false);
        try {
            host.api.addGift(31, "Rose", 10);
            host.api.addTask(1, "Daily sign-in", 20, 0);
            host.api.addTask(2, "Send a gift", 30, 10);
            host.launch();
            long bob = host.api.addUser("886", "918130001", "pw1", "Bob", 1);
            host.api.setLive(bob, true);
            long ann = Login.asNewUser(host, "918130002", "abc123", "Ann", idx -> host.api.setVip(idx, 1, 50));
            // the home offers a VIP the day's coins once a day (HotFt's VipRewardReceiveDF): not now, they are claimed in the room
            for (int i = 0; i < 10 && host.find(host.front().getString(R.string.cancel)) == null; i++) host.settle(0.5);
            host.steps("tap:" + host.front().getString(R.string.cancel));
            GiftSendTest.enterRoom(host, bob, "Bob");
            RoomServerStandIn.enterAs(bob, bob);

            // the room asks for the day's sign-in by itself (MainFt, ten seconds in): day 1, signed for 20 coins
            for (int i = 0; i < 20 && host.find("tv_sign") == null; i++) host.settle(1);
            assertNotNull("no sign-in dialog", host.find("tv_sign"));
            host.steps("tap:tv_sign");
            assertEquals(host.front().getString(R.string.task_complete_reward, "20"), ShadowToast.getTextOfLatestToast());
            assertEquals(20, RoomServerStandIn.cashOf(ann));
            assertEquals(host.front().getString(R.string.signed), ((TextView) host.find("tv_sign")).getText().toString());
            host.steps("back");

            // a rose accomplishes the gift task; the task list claims its 30 coins
            app.gift.mount.GiftManager gifts = app.gift.mount.GiftManager.obtain(host.front());
            for (int i = 0; i < 20 && gifts.findBoxByGiftId(31) == null; i++) host.settle(1);
            host.steps("tap:iv_gift;tap:gift_send;tap:cl_container;tap:iv_task"); // a tap on the room closes the gift panel
            assertEquals(10, RoomServerStandIn.cashOf(ann));
            assertTrue(host.texts().toString(), host.texts().containsAll(java.util.List.of(
                    "Daily sign-in", host.front().getString(R.string.already_get), "Send a gift")));
            // a VIP receives the day's coins once
            host.steps("tap:tv_open_btn");
            assertEquals(60, RoomServerStandIn.cashOf(ann));
            assertEquals(host.front().getString(R.string.already_get), ((TextView) host.find("tv_open_btn")).getText().toString());

            host.steps("tap:" + host.front().getString(R.string.get));
            assertEquals(host.front().getString(R.string.task_complete_reward, "30"), ShadowToast.getTextOfLatestToast());
            assertEquals(90, RoomServerStandIn.cashOf(ann));
            assertTrue(host.texts().toString(), !host.texts().contains(host.front().getString(R.string.get)));
        } finally {
            host.stop();
        }
    }

    /** A viewer entering a room locked for two boxes sees the locked box; sending them moves the coins and opens the room. */
    @Test
    public void aViewerOpensARoomLockedForTwoBoxesBySendingThem() throws Exception {
        AppHost host = AppHost.prepare(false);
        long cat = host.api.addUser("886", "918110001", "pw1", "Cat", 2);
        try {
            host.api.addGift(501, "Box", 50);
            host.launch();
            host.api.setLive(cat, true);
            long dan = Login.asNewUser(host, "918110002", "abc123", "Dan", idx -> RoomServerStandIn.addCash(idx, 130));
            RoomServerStandIn.lockGiftRoom(cat, 501, 2, 600); // what the anchor's lock setting (2140) does
            GiftSendTest.enterRoom(host, cat, "Cat");
            for (int i = 0; i < 10 && (host.find("tv_gift_num") == null || !host.find("tv_gift_num").isShown()); i++) host.settle(1);

            // the locked box: two boxes of 50 coins
            View box = host.find("tv_gift_num");
            while (!(box instanceof com.sky.marslive.component.view.RoomBoxView)) box = (View) box.getParent();
            assertEquals(View.VISIBLE, box.getVisibility());
            assertEquals("x2", ((TextView) host.find("tv_gift_num")).getText().toString());
            assertEquals("50", ((TextView) host.find("tv_price")).getText().toString());

            host.steps("tap:" + host.front().getString(R.string.word_tv_guard_ok) + ";wait:2"); // the box's OK
            assertEquals(30, RoomServerStandIn.cashOf(dan));
            assertEquals(100, RoomServerStandIn.cashOf(cat));
            assertTrue(RoomServerStandIn.giftRoomPaid(cat).contains(dan));
            assertTrue(host.front() instanceof com.sky.marslive.component.activity.AppRoomLiveActivity);
            assertEquals(View.GONE, box.getVisibility());
        } finally {
            RoomServerStandIn.endGiftRoom(cat);
            host.stop();
        }
    }
}
