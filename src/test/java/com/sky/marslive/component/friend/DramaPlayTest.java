package com.sky.marslive.component.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.standin.room.RoomServerStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A drama opened from the friend tab; a locked episode is unlocked with coins, then plays; another with an unlock
 * card. Then the home's drama card (a Hot-list ad of type 8) opens a drama's episode, which plays, and the last one is
 * unlocked with coins there.
 */
@RunWith(RobolectricTestRunner.class)
public class DramaPlayTest {

    @Test
    public void aLockedEpisodeIsUnlockedOnlyWithEnoughCoinsAndThenPlays() throws Exception {
        AppHost host = AppHost.prepare(false);
        try {
            host.api.addDrama("Moon Bride", 3, 0, 30);
            host.api.setLive(host.api.addUser("886", "918600020", "pw", "Zed", 1), true);
            host.api.addHomeAd("hotAdList", 0, "Drama", "", 8);
            host.launch();
            long ann = Login.asNewUser(host, "912345678", "abc123", "Ann");
            AppHost.online();
            host.steps("tap:cl_bottom_friend;tap:Drama;wait:1;tap:Moon Bride;wait:1");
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

            // the home's drama card: GetRandomEpisode's episode (the first, paid) plays; the third is unlocked there
            host.steps("back;tap:ll_bottom_home;wait:1");
            View card = ((RecyclerView) host.find("recycler_view")).getLayoutManager().findViewByPosition(0);
            assertTrue("the drama card shows first in the Hot list", card != null && card.isShown());
            card.performClick();
            host.settle(2);
            assertEquals("DramaPlayActivity", host.front().getClass().getSimpleName());
            assertFalse("playing: the cover is gone", host.find("iv_cover").isShown());
            host.steps("tap:tv_play_list;tap:3");
            assertEquals(View.VISIBLE, host.find("layout_pay_bg").getVisibility());
            host.steps("tap:layout_pay_btn;wait:1");
            assertEquals(40, RoomServerStandIn.cashOf(ann));
            assertEquals(View.GONE, host.find("layout_pay_bg").getVisibility());
            // the play list's info tab suggests series (GetRandomSeries); a tap plays the series from its first episode
            host.steps("tap:tv_play_list;tap:Drama play info;wait:1");
            assertTrue(host.texts().toString(), host.texts().contains("Drama count: 3"));
            host.steps("tap:Drama count: 3;wait:1");
            assertEquals("Num episode: 1", ((android.widget.TextView) host.find("tv_num")).getText().toString());
        } finally {
            host.stop();
        }
    }
}
