/*
 * Runs friend requests end to end against RoomServerStandIn. A request from Bob is accepted on the
 * new-friend screen and shows under Contact. A request Ann sends from Cat's chat waits until Cat
 * answers. A request from Dan is refused. After each step the server's friend sets and the shown
 * texts are checked.
 */
package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.standin.room.RoomServerStandIn;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Friend (crony) requests: one comes in and is accepted on the new-friend screen (the friend list then has the user); one is sent from a chat and accepted by the other user; one is refused. */
@RunWith(RobolectricTestRunner.class)
public class CronyAddActivityTest {

    @Test
    public void requestsAreAcceptedBothWaysAndRefused() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long ann = Login.asNewUser(host, "912345678", "abc123", "Ann");
            AppHost.online();
            long bob = host.api.addUser("886", "912000001", "pw", "Bob", 1);
            long cat = host.api.addUser("886", "912000002", "pw", "Cat", 2);

            // With the false flag this is an incoming request from Bob to Ann; the IM tab then
            // shows "New friend" with a count of 1.
            RoomServerStandIn.cronyFrom(bob, ann, false, 1);
            host.steps("tap:cl_bottom_im");
            assertTrue(host.texts().toString(), host.texts().containsAll(List.of("New friend", "1")));
            host.steps("tap:New friend");
            assertEquals("CronyAddActivity", host.front().getClass().getSimpleName());
            assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Bob", "Good friend request add")));
            host.steps("tap:tv_btn_agree");
            // Agreeing updates the server's side, not only the row, which then reads "Added".
            assertTrue(RoomServerStandIn.friendsOf(ann).contains(bob));
            assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Bob", "Added")));

            host.steps("back;tap:Contact");
            assertTrue(host.texts().toString(), host.texts().contains("Bob"));
            host.steps("back");
            RoomServerStandIn.deliverMessage(cat, ann, 1, "hello Ann");
            host.settle(2);
            // Opening Cat's chat and agreeing there sends Ann's own request, so Cat appears as
            // waiting.
            host.steps("tap:Cat;tap:tv_request_agree;tap:tv_ok;back;tap:New friend");
            assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Cat", "Waiting crony response")));
            // Until Cat answers, Cat is not in Ann's friends.
            assertFalse(RoomServerStandIn.friendsOf(ann).contains(cat));
            // The true form, sent after Ann's request to Cat, ends with Ann in Cat's friends and
            // Ann's row marked a success.
            RoomServerStandIn.cronyFrom(cat, ann, true, 1);
            host.settle(2);
            assertTrue(RoomServerStandIn.friendsOf(cat).contains(ann));
            host.steps("back;tap:New friend");
            assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Cat", "Added", "Good friend request success")));

            long dan = host.api.addUser("886", "912000003", "pw", "Dan", 1);
            RoomServerStandIn.cronyFrom(dan, ann, false, 1);
            // Refusing keeps Dan out of Ann's friends and marks his row "Refused".
            host.steps("back;tap:New friend;tap:tv_btn_refuse");
            assertFalse(RoomServerStandIn.friendsOf(ann).contains(dan));
            assertTrue(host.texts().toString(), host.texts().containsAll(List.of("Dan", "Refused")));
        } finally {
            host.stop();
        }
    }
}
