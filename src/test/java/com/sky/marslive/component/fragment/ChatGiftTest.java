/*
 * Checks that a gift moves its price in coins from sender to receiver, in two places. One is a
 * private chat, where a second gift Ann cannot afford leaves her balance alone and shows the
 * not-enough-coins text. The other is an answered video call, where the callee's income line shows
 * the price. Each test first calls annOnBobsProfile, which creates the host, the gift and both
 * users, then searches for Bob and opens his profile. The @After hook stops that host.
 */
package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.component.activity.UserDetailActivity;
import com.sky.marslive.component.video.VideoCallActivity;
import com.sky.standin.room.RoomServerStandIn;
import io.agora.rtc2.RtcEngine;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A gift sent in a private chat and during an answered video call (sendGiftCall) moves its price in coins. */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {
    private AppHost host;

    /**
     * Runs after each test; host stays null if annOnBobsProfile failed before AppHost.prepare
     * returned.
     */
    @After
    public void stop() {
        if (host != null) host.stop();
    }

    /** Ann (with coins) logged in, on the profile of Bob; the gift of that id and price is on the gift list. */
    private long[] annOnBobsProfile(String annPhone, String bobPhone, int giftId, int price, long coins) throws Exception {
        // The gift is added before launch, and Ann's coins are added through the login callback
        // once her idx exists. Returns {ann, bob} in that order.
        host = AppHost.prepare(false);
        host.api.addGift(giftId, "Lily", price);
        host.launch();
        AppHost.online();
        long bob = host.api.addUser("886", bobPhone, "pw2222", "Bob", 2);
        long ann = Login.asNewUser(host, annPhone, "abc123", "Ann", idx -> RoomServerStandIn.addCash(idx, coins));
        // Typing "Bo" is enough for the search to list Bob, whose row is then tapped by its text.
        host.steps("tap:view_search;type:et_input=Bo;tap:tv_search;tap:Bob;wait:1");
        assertEquals(UserDetailActivity.class, host.front().getClass());
        return new long[]{ann, bob};
    }

    @Test
    public void aGiftInTheChatMovesItsPriceShowsInTheChatAndTooFewCoinsAskToRecharge() throws Exception {
        // Ann starts with 20 coins and the gift costs 15: after one send she has 20 − 15 = 5 and
        // Bob gains 15.
        long[] users = annOnBobsProfile("913570001", "913570002", 31, 15, 20);
        long ann = users[0], bob = users[1];
        host.steps("tap:layout_chat;tap:tv_im_gift;tap:gift_send;wait:1");
        assertEquals(5, RoomServerStandIn.cashOf(ann));
        assertEquals(15, RoomServerStandIn.cashOf(bob));
        // The balance shown in the gift panel's bill_count follows the server: "5".
        assertEquals("5", ((TextView) host.find("bill_count")).getText().toString());
        TextView shown = (TextView) host.find("recycler_view").findViewById(R.id.tv_right_gift_content);
        assertTrue(shown.getText().toString(), shown.getText().toString().contains("Lily"));

        // A second send at 5 coins against a price of 15 must change nothing on the server and
        // show the not-enough-coins string.
        host.steps("tap:gift_send;wait:1");
        assertEquals(5, RoomServerStandIn.cashOf(ann));
        assertTrue(host.texts().toString(), host.texts().contains(host.front().getString(R.string.live_no_enough_currency)));
    }

    @Test
    public void aGiftDuringAnAnsweredVideoCallIsShownAsTheCalleesIncome() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        long[] users = annOnBobsProfile("913570003", "913570004", 32, 30, 100);
        long ann = users[0], bob = users[1];
        host.steps("tap:layout_call;tap:layout_video_call");
        // Waits up to 40 × 0.5 s = 20 s for Bob's side to ring before answering for him.
        for (int i = 0; i < 40 && !"ringing".equals(RoomServerStandIn.callStateOf(bob)); i++) host.settle(0.5);
        RoomServerStandIn.answerCall(bob, true);
        VideoCallActivity call = (VideoCallActivity) host.front();
        // The answered call opens VideoCallActivity; its engine must have joined a channel before
        // Bob can join it.
        for (int i = 0; i < 40 && call.agoraFt.getWorkerThread().getRtcEngine().getChannel() == null; i++) host.settle(0.5);
        // The channel name is built as "<caller>-<callee>", and Bob joins with his idx as uid.
        RtcEngine.remoteUserJoined(ann + "-" + bob, (int) bob);
        host.settle(1);

        host.steps("tap:tv_calling_gift;tap:gift_send;wait:1");
        // 100 − 30 = 70 for Ann, 30 for Bob.
        assertEquals(70, RoomServerStandIn.cashOf(ann));
        assertEquals(30, RoomServerStandIn.cashOf(bob));
        assertEquals(call.getString(R.string.anchor_income_price, 30),
                ((TextView) call.findViewById(R.id.tv_anchor_incom)).getText().toString());
        // Closes the gift panel and hangs up so the call does not outlive the test.
        host.steps("back;tap:tv_calling_cancel");
    }
}
