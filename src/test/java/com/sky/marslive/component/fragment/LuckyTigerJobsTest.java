package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.component.gift.GiftSendTest;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The lucky tiger: a viewer under the switch's grade, two minutes in a room, draws a prize and receives it. */
@RunWith(RobolectricTestRunner.class)
public class LuckyTigerJobsTest {

    /**
     * Two minutes in a room (RoomRouterFragment's 120 s timer, on Rx's computation scheduler, whose clock the test
     * moves on second by second) bring up the board with the server's eight prizes; Draw wins the one prize left;
     * the result shows it; the room's countdown entry opens it again and Get receives it.
     */
    @Test
    public void twoMinutesInARoomTheLuckyTigerDrawsThePrizeLeftAndTheCountdownEntryGetsIt() throws Exception {
        AppHost host = AppHost.prepare(false);
        TestScheduler clock = new TestScheduler();
        try {
            host.api.setSwitch(39, "5"); // TURN_DRAW_SWITCH: users under grade 5 get the lucky tiger
            String[] prizes = {"Rose", "Ring", "Car", "Crown", "Kiss", "Bear", "Star", "Cake"};
            for (int i = 0; i < prizes.length; i++) host.api.addDrawPrize(i + 1, prizes[i], i == 4 ? 1 : 0, "Lucky tiger day");
            host.launch();
            long bob = host.api.addUser("886", "918460001", "pw1", "Bob", 1);
            host.api.setLive(bob, true);
            long ann = Login.asNewUser(host, "918460002", "abc123", "Ann");
            RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
            GiftSendTest.enterRoom(host, bob, "Bob");
            for (int s = 0; s < 120 && host.find("iv_gift_btn") == null; s++) {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                host.settle(0.1);
            }
            RxJavaPlugins.setComputationSchedulerHandler(null); // the result's and the entry's countdowns run on the real clock
            GoLiveTest.until(host, () -> host.texts().contains("Cake"));
            host.steps("wait:1");
            assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList(prizes)));
            assertTrue(host.texts().toString(), host.texts().contains("Lucky tiger day"));

            host.steps("tap:" + host.front().getString(R.string.word_iv_gift_btn_draw));
            GoLiveTest.until(host, () -> host.find("tv_ward_name") != null);
            host.steps("wait:1");
            assertEquals("Kiss", ((TextView) host.find("tv_ward_name")).getText().toString());
            assertTrue(host.texts().toString(), host.texts().containsAll(Arrays.asList(
                    host.front().getString(R.string.recharge), host.front().getString(R.string.word_tv_remain_time_lable))));
            assertEquals("Kiss", host.api.drawnPrizeOf(ann));

            host.steps("back;tap:" + host.front().getString(R.string.word_luck_draw_entry)); // the room's countdown entry
            assertEquals("Kiss", ((TextView) host.find("tv_ward_name")).getText().toString());
            host.steps("tap:" + host.front().getString(R.string.get));
            assertEquals(host.front().getString(R.string.receive_sucess), ShadowToast.getTextOfLatestToast());
            assertNull(host.api.drawnPrizeOf(ann));
            assertFalse("the entry goes once the prize is received", host.find("tv_luck_draw_word").isShown());
        } finally {
            RxJavaPlugins.reset();
            host.stop();
        }
    }
}
