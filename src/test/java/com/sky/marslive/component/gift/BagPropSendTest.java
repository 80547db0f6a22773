/*
 * Sends a bag prop in a live room through the gift panel and checks it in three places: the room's
 * gift display naming the sender, the bag tab's count, and the bag held by host.api. Room entry
 * reuses GiftSendTest.enterRoom.
 */
package com.sky.marslive.component.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.standin.room.RoomServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A prop sent from the gift panel's bag tab, from the login on. */
@RunWith(RobolectricTestRunner.class)
public class BagPropSendTest {

    @Test
    public void aHugSentFromTheBagShowsInTheRoomAndTheBagHoldsOneFewer() throws Exception {
        // prepare, not start, so the gift and the count switch are set before launch() loads them.
        AppHost host = AppHost.prepare(false);
        try {
            host.api.addGift(21, "Lily", 10);
            host.api.setSwitch(2, "1,2,5"); // GIFT_NUM: the first tap on an item picks one
            host.launch();
            long dan = host.api.addUser("886", "917700001", "pw1", "Dan", 1);
            host.api.setLive(dan, true);
            // Eve starts with 2 of prop 6, named Hug.
            long eve = Login.asNewUser(host, "917700002", "abc123", "Eve", idx -> host.api.giveProp(idx, 6, "Hug", 2));
            GiftSendTest.enterRoom(host, dan, "Dan");
            // Dan joins his own room as its anchor.
            RoomServerStandIn.enterAs(dan, dan);
            host.settle(2);
            app.gift.mount.GiftManager gifts = app.gift.mount.GiftManager.obtain(host.front());
            // Polls up to 30 settles until the manager has box 6 and a non-empty bag; the loop
            // ends either way, and the assertions below catch a failed load.
            for (int i = 0; i < 30 && (gifts.findBoxByGiftId(6) == null || gifts.getBagList().isEmpty()); i++) host.settle(1);

            // A count shows as the number followed by the unit string: 2 before sending, 1 after.
            String two = "2" + host.front().getString(R.string.unit_ge);
            host.steps("tap:iv_gift;tap:" + host.front().getString(R.string.bag));
            assertTrue(host.texts().toString(), host.texts().contains(two));
            host.steps("tap:Hug;tap:gift_send");

            // the room shows the prop from Eve, the panel's bag item holds one, and so does the API stand-in's bag
            ViewGroup shown = (ViewGroup) host.find("rl_gift_container");
            assertTrue(shown.getChildCount() > 0 && ((TextView) shown.findViewById(R.id.fromUser_gift)).getText().toString().equals("Eve"));
            assertTrue(host.texts().toString(), host.texts().contains("1" + host.front().getString(R.string.unit_ge)));
            // The first bag entry's goodsNum goes from 2 to 1.
            assertEquals(1, host.api.bagOf(eve).get(0).get("goodsNum"));
        } finally {
            host.stop();
        }
    }
}
