package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.component.gift.GiftSendTest;
import com.sky.marslive.component.view.StripControlLayout;
import com.sky.standin.room.RoomServerStandIn;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The room chat's extras, from the login on. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatExtrasJobsTest {

    private static String line(AppHost host, String ending) {
        return host.texts().stream().filter(t -> t.endsWith(ending)).findFirst().orElse(null);
    }

    @Test
    public void quickPhraseMentionAndPaidBarrages() throws Exception {
        AppHost host = AppHost.prepare(false);
        try {
            host.api.setSwitch(1, "10"); // BARRAGE_PRICE
            host.api.setSwitch(4, "50"); // FULL_BARRAGE_PRICE
            host.api.addQuickSpeak("Hi everyone");
            host.launch();
            long bob = host.api.addUser("886", "918800001", "pw1", "Bob", 1);
            long cy = host.api.addUser("886", "918800002", "pw2", "Cy", 1);
            long eve = host.api.addUser("886", "918800003", "pw3", "Eve", 1);
            host.api.setLive(bob, true);
            long ann = Login.asNewUser(host, "918800004", "abc123", "Ann", idx -> RoomServerStandIn.addCash(idx, 100));
            GiftSendTest.enterRoom(host, bob, "Bob");
            RoomServerStandIn.enterAs(bob, bob);
            RoomServerStandIn.enterAs(cy, bob);
            host.settle(2);

            // a quick phrase goes out with one tap
            host.steps("tap:Hi everyone");
            assertTrue(host.texts().toString(), line(host, "Hi everyone") != null && line(host, "Hi everyone").contains("Ann:"));

            // "@" opens the room's users; the one picked is named in the line, which goes out
            host.steps("tap:iv_public_chat;type:edit_input=hi @;tap:Cy");
            assertEquals("hi @Cy,", ((EditText) host.find("edit_input")).getText().toString());
            host.steps("tap:bt_send");
            assertTrue(host.texts().toString(), line(host, "hi @Cy,").contains("Ann:"));

            // a line is translated before it goes out: the translator's answer (the text, for the automatic target) fills the field
            host.steps("type:edit_input=Guten Tag;tap:tv_translate");
            assertEquals(View.VISIBLE, host.front().findViewById(com.sky.fmstar.R.id.layout_translate_select).getVisibility());
            host.steps("tap:tv_translate_btn1;wait:1");
            assertEquals(View.GONE, host.front().findViewById(com.sky.fmstar.R.id.layout_translate_select).getVisibility());
            assertEquals("Guten Tag", ((EditText) host.find("edit_input")).getText().toString());

            // the server limits Ann's barrages (20079): the barrage field says so
            RoomServerStandIn.limitBarrage(ann, "Too many barrages today");
            host.settle(2);
            host.steps("type:edit_input=;tap:tv_barrage_room");
            assertEquals("Too many barrages today", ((EditText) host.find("edit_input")).getHint().toString());
            host.steps("tap:tv_barrage_room");
            RoomServerStandIn.limitBarrage(ann, null);
            host.settle(1);
            // a paid barrage costs its price and runs across the room (the screen's frames come as the clock moves on)
            ShadowChoreographer.setPaused(true);
            host.steps("type:edit_input=;tap:tv_barrage_room;type:edit_input=Flying words;tap:bt_send");
            assertEquals(90, RoomServerStandIn.cashOf(ann));
            assertTrue(runsAcross(host, "Flying words"));

            // a server-wide message costs its price, from this room and from Eve's
            host.steps("tap:tv_barrage_all;type:edit_input=Hello everywhere;tap:bt_send");
            assertEquals(40, RoomServerStandIn.cashOf(ann));
            RoomServerStandIn.addCash(eve, 50);
            RoomServerStandIn.wormholeAs(eve, eve, "Come to Eve");
            host.settle(2);
            assertEquals(0, RoomServerStandIn.cashOf(eve));
            // Eve's message from her room runs across Bob's room too
            assertTrue(runsAcross(host, "Come to Eve"));
            // its strip row comes free once it has run across; Ann's next room barrage takes that row and shows no transfer mark
            View room = host.front().getWindow().getDecorView();
            for (int tick = 0; tick < 60 && inStrip(room, "Come to Eve") != null; tick++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                host.settle(0.1);
            }
            host.steps("tap:tv_barrage_room;type:edit_input=Flying again;tap:bt_send");
            assertTrue(runsAcross(host, "Flying again"));
            View transfer = ((View) inStrip(room, "Flying again").getParent()).findViewById(R.id.tv_transfer);
            assertTrue(transfer.getVisibility() != View.VISIBLE);
            ShadowChoreographer.setPaused(false);

            // the server's system notice shows in the room's chat
            RoomServerStandIn.systemNotice(bob, "Server maintenance at noon");
            host.settle(2);
            assertTrue(host.texts().toString(), line(host, "Server maintenance at noon") != null);
        } finally {
            host.stop();
        }
    }

    /** Whether the words come in the room's barrage strip and show inside the room's width, within three barrages' run. */
    private static boolean runsAcross(AppHost host, String words) throws Exception {
        View room = host.front().getWindow().getDecorView();
        for (int tick = 0; tick < 60; tick++) {
            View shown = inStrip(room, words);
            Rect r = new Rect();
            if (shown != null && shown.isShown() && shown.getGlobalVisibleRect(r) && r.right > 0 && r.left < room.getWidth()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            host.settle(0.1);
        }
        return false;
    }

    private static View inStrip(View v, String words) {
        if (v instanceof StripControlLayout) return find(v, words);
        View found = null;
        for (int i = 0; found == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) found = inStrip(((ViewGroup) v).getChildAt(i), words);
        return found;
    }

    /** The view showing that text (or the first text field) in the topmost dialog still showing. */
    private static View inDialog(String text) {
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return find(shown.get(i).getWindow().getDecorView(), text);
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (text == null ? v instanceof EditText : v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void tapInDialog(AppHost host, String text) throws Exception {
        View v = inDialog(text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        host.settle(1);
    }

    /** A star anchor's own phrases: served with the room check, added, picked into a private chat and deleted. */
    @Test
    public void aStarAnchorsPhrasesAreListedAddedPickedAndDeleted() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long bob = host.api.addUser("886", "918800011", "pw1", "Bob", 1);
            long ann = Login.asNewUser(host, "918800012", "abc123", "Ann", idx -> {
                host.api.setStarLevel(idx, 1);
                host.api.addPhrase(idx, "Welcome to my room");
            });
            AppHost.online();
            RoomServerStandIn.deliverMessage(bob, ann, 1, "hi Ann");
            host.steps("tap:cl_bottom_im;tap:Bob;tap:iv_chat_content_more");
            assertTrue(host.texts().toString(), host.texts().contains("Welcome to my room"));

            // a new phrase is kept by the server and listed first
            host.steps("tap:" + host.front().getString(R.string.word_tv_show_add));
            ((EditText) inDialog(null)).setText("See you at eight");
            tapInDialog(host, "Ok");
            assertTrue(inDialog("See you at eight") != null);

            // the old one is deleted; the new one is picked into the message
            View row = inDialog("Welcome to my room");
            while (row.findViewById(R.id.iv_del) == null) row = (View) row.getParent();
            row.findViewById(R.id.iv_del).performClick();
            host.settle(1);
            host.steps("tap:tv_ok");
            assertTrue(inDialog("Welcome to my room") == null);
            tapInDialog(host, "See you at eight");
            assertEquals("See you at eight", ((EditText) host.find("et_input")).getText().toString());

            // back home the room check serves the phrases again: the server kept both changes
            host.steps("back;wait:2;tap:Bob;tap:iv_chat_content_more");
            assertTrue(host.texts().toString(), host.texts().contains("See you at eight"));
            assertTrue(host.texts().toString(), !host.texts().contains("Welcome to my room"));
        } finally {
            host.stop();
        }
    }
}
