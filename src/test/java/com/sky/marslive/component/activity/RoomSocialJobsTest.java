package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.component.gift.GiftSendTest;
import com.sky.standin.room.RoomServerStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A private message to the anchor, the anchor's guard seats and sharing the room, inside a live room. */
@RunWith(RobolectricTestRunner.class)
public class RoomSocialJobsTest {

    /** Logs in as a new user and enters the room of a live anchor (of the star level, 0 none) with the anchor on its mic; returns {user, anchor}. */
    private static long[] inBobsRoom(AppHost host, String anchorPhone, String userPhone, int starLevel) throws Exception {
        // The anchor is created and set live before the user logs in, so the room exists to be
        // entered.
        long bob = host.api.addUser("886", anchorPhone, "pw1", "Bob", 1);
        host.api.setLive(bob, true);
        // With 0 no star level is set on the room server.
        if (starLevel > 0) RoomServerStandIn.setStarLevel(bob, starLevel);
        long ann = Login.asNewUser(host, userPhone, "abc123", "Ann");
        GiftSendTest.enterRoom(host, bob, "Bob");
        // The anchor enters his own room, which is how he is put on his mic; settle then lets the
        // room update.
        RoomServerStandIn.enterAs(bob, bob);
        host.settle(2);
        return new long[] {ann, bob};
    }

    /**
     * Depth-first search returning the first WebView under v, or null if there is none.
     */
    private static android.webkit.WebView webView(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Unlike MeListsJobsTest's collect, empty texts are dropped; hidden views and all their
     * children are still skipped.
     */
    private static List<String> texts(View v) {
        List<String> into = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return into;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) into.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) into.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return into;
    }

    @Test
    public void aLineToTheAnchorFromTheRoomReachesHimAndHisReplyShows() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long[] users = inBobsRoom(host, "913580001", "913580002", 0);
            // This message arrives before the chat is opened, so it must appear in the chat
            // history.
            RoomServerStandIn.deliverMessage(users[1], users[0], 1, "welcome Ann");
            host.settle(2);
            host.steps("tap:iv_private_chat");
            host.steps("tap:Bob");
            EditText input = (EditText) host.find("et_input");
            input.setText("hello Bob");
            // A key-up Enter on the input sends the line; no send button is tapped.
            input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            host.settle(2);
            List<String> toBob = RoomServerStandIn.messagesTo(users[1]);
            // Exactly one message to Bob, so the Enter key must not send twice.
            assertEquals(toBob.toString(), 1, toBob.size());
            assertTrue(toBob.get(0).contains("\"Content\":\"hello Bob\""));
            RoomServerStandIn.deliverMessage(users[1], users[0], 1, "thanks Ann");
            host.settle(2);
            List<String> shown = host.texts();
            assertTrue(shown.toString(), shown.containsAll(List.of("welcome Ann", "hello Bob", "thanks Ann")));
        } finally {
            host.stop();
        }
    }

    @Test
    public void theGuardSeatsListTheAnchorsGuardsAndOpenTheGuardPage() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long cy = host.api.addUser("886", "913580003", "pw2", "Cy", 1);
            long[] users = inBobsRoom(host, "913580004", "913580005", 1);
            // The guard is added after entering the room, yet the seat layout must already be
            // visible and the guard page must list Cy.
            host.api.addGuard(cy, users[1], "Knight", 30);
            assertEquals(View.VISIBLE, host.find("layout_guard_seat").getVisibility());
            host.steps("tap:layout_guard_seat;wait:1");
            List<String> shown = host.texts();
            assertTrue(shown.toString(), shown.contains("Cy"));
            // The expected texts come from the app's format strings: one seat, and 30 days left.
            assertTrue(shown.toString(), shown.contains(host.front().getString(R.string.guard_seat_num, 1)));
            assertTrue(shown.toString(), shown.contains(host.front().getString(R.string.guard_remain_num_day, 30)));
            host.steps("tap:" + host.front().getString(R.string.word_tv_guard_open) + ";wait:1");
            // The guard page opens in a dialog, so its WebView is found under the latest dialog's
            // decor view.
            android.webkit.WebView page = webView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            String url = shadowOf(page).getLastLoadedUrl();
            // The URL must start with the fmstar.host system property and carry the anchor's
            // index.
            assertTrue(url, url.startsWith(System.getProperty("fmstar.host")) && url.contains("/firestar/guardIndex?toUseridx=" + users[1]));
        } finally {
            host.stop();
        }
    }

    @Test
    public void theShareCardCopiesTheRoomLinkAndHandsItToFacebook() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            AppHost.online();
            long[] users = inBobsRoom(host, "913580006", "913580007", 0);
            host.steps("tap:iv_tools;tap:tv_share;wait:1");
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The popup must be showing and hold both the Facebook and copy labels.
            assertTrue(popup.isShowing() && texts(popup.getContentView()).containsAll(List.of(
                    host.front().getString(R.string.share_fb), host.front().getString(R.string.share_copy))));
            // For this room the anchor's index serves as both roomid and useridx.
            String link = System.getProperty("fmstar.host") + "/share/room?roomid=" + users[1] + "&useridx=" + users[1];
            ViewGroup buttons = popup.getContentView().findViewById(R.id.ll_share1);
            // The test expects a click on the button tagged 9 to put the link on the clipboard.
            buttons.findViewWithTag(9).performClick();
            host.settle(1);
            ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(link, clip.getPrimaryClip().getItemAt(0).getText().toString());
            // 600 ms of wall-clock time pass before the second button is clicked.
            Thread.sleep(600);
            buttons.findViewWithTag(5).performClick();
            // peekNextStartedActivity reads the started intent without removing it.
            Intent fb = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            assertEquals("com.sky.marslive.support.share.FacebookShare", fb.getComponent().getClassName());
            // The Facebook share URL is the room link with a sharetype parameter added.
            assertTrue(fb.getStringExtra("share_url"), fb.getStringExtra("share_url").startsWith(link + "&sharetype="));
            assertEquals("Bob", fb.getStringExtra("title"));
        } finally {
            host.stop();
        }
    }
}
