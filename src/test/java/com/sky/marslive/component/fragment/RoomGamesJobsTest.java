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

    /** C9: the anchor's wished gift shows in the room and a viewer's gift of that kind moves its progress. */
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

            host.steps("tap:iv_gift;tap:gift_send;wait:2");
            assertArrayEquals(new int[]{11, 3, 1}, RoomServerStandIn.wishesOf(bob).get(0));
            assertTrue(progress.getText().toString(), progress.getText().toString().contains("1 3"));
        } finally {
            host.stop();
        }
    }
}
