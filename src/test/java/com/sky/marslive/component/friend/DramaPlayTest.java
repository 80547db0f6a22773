package com.sky.marslive.component.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.standin.room.RoomServerStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job E9: a drama opened from the friend tab; a locked episode is unlocked with coins, then plays; another with an unlock card. */
@RunWith(RobolectricTestRunner.class)
public class DramaPlayTest {

    @Test
    public void aLockedEpisodeIsUnlockedOnlyWithEnoughCoinsAndThenPlays() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            host.api.addDrama("Moon Bride", 3, 0, 30);
            long ann = Login.asNewUser(host, "912345678", "abc123", "Ann");
            AppHost.online();
            host.steps("tap:cl_bottom_friend;tap:Drama;tap:Moon Bride;wait:1");
            assertEquals("DramaPlayActivity", host.front().getClass().getSimpleName());
            assertEquals(View.VISIBLE, host.find("layout_pay_bg").getVisibility());

            host.steps("tap:layout_pay_btn;wait:1");
            assertTrue("not enough coins: the recharge prompt shows", host.find("tv_go_charge") != null);
            host.steps("back");

            RoomServerStandIn.addCash(ann, 100);
            host.steps("tap:layout_pay_btn;wait:1");
            assertEquals(70, RoomServerStandIn.cashOf(ann));
            assertEquals(View.GONE, host.find("layout_pay_bg").getVisibility());
            assertFalse("playing: the cover is gone", host.find("iv_cover").isShown());

            host.steps("tap:tv_play_list;tap:2");
            assertEquals(View.VISIBLE, host.find("layout_pay_bg").getVisibility());

            // an unlock card opens episode 2 without coins
            host.api.giveUnlockCards(ann, 1);
            host.steps("tap:layout_pay_card_btn;wait:1");
            assertEquals(View.GONE, host.find("layout_pay_bg").getVisibility());
            assertEquals(0, host.api.unlockCardsOf(ann));
            assertEquals(70, RoomServerStandIn.cashOf(ann));
        } finally {
            host.stop();
        }
    }
}
