package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.component.gift.GiftSendTest;
import com.sky.standin.room.RoomServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Games of a live room: anchor wish gifts, the lucky wheel, the command turntable. */
@RunWith(RobolectricTestRunner.class)
public class RoomGamesJobsTest {

    /** The anchor's wished gift shows in the room and a viewer's gift of that kind moves its progress. */
    @Test
    public void aGiftOfTheWishedKindMovesTheAnchorsWishProgress() throws Exception {
        AppHost host = AppHost.prepare(false);
        try {
            host.api.addGift(11, "Rose", 10);
            host.api.setSwitch(2, "1,2,5"); // GIFT_NUM: a gift is sent one at a time first
            host.launch();
            long bob = host.api.addUser("886", "918700001", "pw1", "Bob", 1);
            host.api.setLive(bob, true);
            Login.asNewUser(host, "918700002", "abc123", "Ann", idx -> RoomServerStandIn.addCash(idx, 100));
            GiftSendTest.enterRoom(host, bob, "Bob");
            RoomServerStandIn.enterAs(bob, bob);
            RoomServerStandIn.setWish(bob, 11, 3, "Thank you");
            host.settle(2);
            View wish = host.find("layout_wish_gift");
            TextView progress = wish.findViewById(com.sky.fmstar.R.id.tv_progress);
            assertEquals("Rose", ((TextView) wish.findViewById(com.sky.fmstar.R.id.tv_name)).getText().toString());
            assertTrue(progress.getText().toString(), progress.getText().toString().contains("0 3"));

            // the panel sends the first gift of the lists the home screen loads
            app.gift.mount.GiftManager gifts = app.gift.mount.GiftManager.obtain(host.front());
            for (int i = 0; i < 30 && gifts.findBoxByGiftId(11) == null; i++) host.settle(1);
            // the gift button by its word (the wish shows the wished gift's picture under the same id, iv_gift)
            host.steps("tap:" + host.front().getString(com.sky.fmstar.R.string.room_word_gift) + ";tap:gift_send;wait:2");
            assertArrayEquals(new int[]{11, 3, 1}, RoomServerStandIn.wishesOf(bob).get(0));
            assertTrue(progress.getText().toString(), progress.getText().toString().contains("1 3"));
        } finally {
            host.stop();
        }
    }

    /** Viewers join the anchor's lucky wheel with its gift; at the open time the wheel stops at the winner the server drew. */
    @Test
    public void viewersJoinTheLuckyWheelWithItsGiftAndTheWheelStopsAtTheDrawnWinner() throws Exception {
        AppHost host = AppHost.prepare(false);
        try {
            host.api.addGift(11, "Rose", 10);
            host.launch();
            long bob = host.api.addUser("886", "918700003", "pw1", "Bob", 1);
            long cy = host.api.addUser("886", "918700004", "pw2", "Cy", 1);
            host.api.setLive(bob, true);
            long ann = Login.asNewUser(host, "918700005", "abc123", "Ann", idx -> RoomServerStandIn.addCash(idx, 100));
            GiftSendTest.enterRoom(host, bob, "Bob");
            RoomServerStandIn.enterAs(bob, bob);
            RoomServerStandIn.enterAs(cy, bob);
            RoomServerStandIn.addCash(cy, 100);
            RoomServerStandIn.setWheel(bob, 11, 2, 30, "Hug");
            host.settle(2);

            // the wheel's gift button by the words on it (the gift to send, 2 of them)
            host.steps("tap:layout_luckywheel;tap:" + host.front().getString(com.sky.fmstar.R.string.send_gift_num_retry, 2));
            RoomServerStandIn.giftAs(cy, bob, 11, 2);
            assertEquals(80, RoomServerStandIn.cashOf(ann));
            GoLiveTest.until(host, () -> RoomServerStandIn.wheelWinnerOf(bob) > 0);
            GoLiveTest.until(host, () -> host.texts().contains("Start draw over"));
            long winner = RoomServerStandIn.wheelWinnerOf(bob);
            assertTrue(winner == ann || winner == cy);
            assertTrue(host.texts().toString(), host.texts().contains("Start draw over"));
            android.view.ViewGroup cards = (android.view.ViewGroup) host.find("layout_animator_wheel");
            View stoppedAt = cards.getChildAt(cards.getChildCount() - 1);
            assertEquals(winner == ann ? "Ann" : "Cy",
                    ((TextView) stoppedAt.findViewById(com.sky.fmstar.R.id.tv_name)).getText().toString());
        } finally {
            host.stop();
        }
    }

    /** The anchor's command turntable opens in the room; a viewer pays for a spin and is shown the command drawn. */
    @Test
    public void aViewerPaysToSpinTheAnchorsCommandTurntableAndSeesTheCommandDrawn() throws Exception {
        AppHost host = AppHost.prepare(false);
        try {
            host.api.addGift(501, "Star", 5);
            for (int pid = 1; pid <= 8; pid++) host.api.addDirective(pid, "Dance " + pid);
            host.launch();
            long bob = host.api.addUser("886", "918700006", "pw1", "Bob", 1);
            host.api.setLive(bob, true);
            long ann = Login.asNewUser(host, "918700007", "abc123", "Ann", idx -> RoomServerStandIn.addCash(idx, 100));
            GiftSendTest.enterRoom(host, bob, "Bob");
            RoomServerStandIn.enterAs(bob, bob);
            RoomServerStandIn.setCmdTurn(bob, "1,2,3,4,5,6,7,8", 2);
            host.settle(2);
            assertEquals("2 * ", ((TextView) host.find("iv_top")).getText().toString());

            host.steps("tap:" + host.front().getString(com.sky.fmstar.R.string.word_bt_start) + ";wait:4");
            assertEquals(90, RoomServerStandIn.cashOf(ann));
            long[] turn = RoomServerStandIn.cmdTurnsOf(bob).get(0);
            assertEquals(ann, turn[0]);
            assertTrue(host.texts().toString(), host.texts().contains("Dance " + turn[1]));
        } finally {
            host.stop();
        }
    }
}
