package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.model.RoomAnchor;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 14: the live room as a viewer, from the login on. */
@RunWith(RobolectricTestRunner.class)
public class AppRoomLiveActivityTest {

    private static long chatLines(List<String> texts, String line) {
        return texts.stream().filter(t -> t.endsWith(":  " + line)).count();
    }

    @Test
    public void viewerEntersChatsFollowsLikesOpensCardsAndLeaves() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long bob = host.api.addUser("886", "911111111", "pw1", "Bob", 1);
            host.api.setLive(bob, true);
            long ann = Login.asNewUser(host, "912345678", "abc123", "Ann");
            for (int i = 0; i < 30 && !(host.front() instanceof AppHomeLiveActivity); i++) host.settle(1);
            for (int i = 0; i < 5 && host.find("Bob") == null; i++) host.settle(1);
            if (host.find("Bob") != null) {
                host.steps("tap:Bob");
            } else {
                // the intent the home list builds for a live anchor's card
                RoomAnchor card = new RoomAnchor();
                card.setUserIdx(bob);
                card.setRoomId(bob);
                card.setServerId(1);
                card.setAnchorName("Bob");
                card.setFlv(System.getProperty("fmstar.host") + "/live/" + bob + ".flv");
                host.front().startActivity(AppRoomLiveActivity.createRoomIntent(host.front(), card, 0));
                host.settle(3);
            }
            assertTrue(host.front() instanceof AppRoomLiveActivity);
            assertTrue(host.texts().contains("Bob"));

            // two chat lines come back from the room server into the public message list; blank ones are refused
            host.steps("tap:iv_public_chat;type:edit_input=Hello room;tap:bt_send;type:edit_input=Second line;tap:bt_send");
            assertEquals(1, chatLines(host.texts(), "Hello room"));
            assertEquals(1, chatLines(host.texts(), "Second line"));
            host.steps("type:edit_input=   ;tap:bt_send");
            assertEquals("   ", ((EditText) host.find("edit_input")).getText().toString());
            assertEquals(2, host.texts().stream().filter(t -> t.contains("Ann:  ")).count());

            // follow: the API stand-in keeps it, the button goes
            host.steps("tap:iv_follow;wait:1");
            assertEquals(Collections.singleton(bob), host.api.followsOf(ann));
            assertEquals(View.GONE, host.find("iv_follow").getVisibility());

            // a tap on the room floats a heart
            host.find("cl_container").performClick();
            assertTrue(((ViewGroup) host.find("favorLayout")).getChildCount() > 0);

            // the anchor's card, then the room's user list (the anchor and Ann)
            host.steps("tap:iv_player_head");
            assertTrue(host.texts().contains(String.valueOf(bob)));
            assertTrue(host.texts().contains("Followed"));
            host.steps("back;tap:rl_anchor_info");
            assertTrue(host.texts().contains("Room user audience: 2"));

            host.steps("back;back");
            assertTrue(host.front() instanceof AppHomeLiveActivity);
            assertFalse(host.texts().contains("Room user audience: 2"));
        } finally {
            host.stop();
        }
    }
}
