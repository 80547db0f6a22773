package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.component.gift.GiftSendTest;
import com.sky.marslive.component.vm.RoomVM;
import com.sky.marslive.model.AppUser;
import com.sky.standin.room.RoomServerStandIn;

import io.agora.rtc2.RtcEngine;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From the room: the user card's More menu (mute, invite up the mic, kick, black, managers), poke, likes, super-admin tools. */
@RunWith(RobolectricTestRunner.class)
public class RoomManageJobsTest {

    /**
     * More-menu items a plain viewer must not get; the second test expects each one GONE.
     */
    private static final int[] ADMIN_ITEMS = {R.id.tv_block, R.id.tv_kick_out, R.id.tv_seal, R.id.tv_room_manage,
            R.id.tv_room_operator, R.id.tv_invite, R.id.tv_super_tube_kit, R.id.tv_super_warning, R.id.tv_reconnect,
            R.id.tv_cdn_change};

    /** The view of that id in the newest dialog still showing, else in the screen in front. */
    private static View shown(AppHost host, int id) {
        // Copied to a list and walked from the last entry back, so the dialog shown latest that
        // holds the id wins over older ones.
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            // A dismissed dialog can still be in the list, and its views are off screen, so it is
            // passed over.
            if (!dialogs.get(i).isShowing()) continue;
            View v = dialogs.get(i).getWindow().getDecorView().findViewById(id);
            if (v != null) return v;
        }
        // May return null; tap turns that into a failed assertion.
        return host.front().findViewById(id);
    }

    /** Taps a view that shows (in the newest dialog that has it) and lets the app settle. */
    private static void tap(AppHost host, int id) throws Exception {
        View v = shown(host, id);
        // The resource entry name is the assertion message, so a failure names the view that was
        // missing or hidden.
        assertNotNull(host.front().getResources().getResourceEntryName(id), v);
        assertEquals(host.front().getResources().getResourceEntryName(id), View.VISIBLE, v.getVisibility());
        v.performClick();
        host.settle(1.5);
    }

    /**
     * Depth-first, in child order, finds the first visible TextView whose text passes the
     * predicate; a view that is not VISIBLE cuts off its whole subtree, and null comes back when
     * nothing matches.
     */
    private static View textView(View v, java.util.function.Predicate<String> line) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && line.test(((TextView) v).getText().toString())) return v;
        // The loop test also guards the cast: a leaf that is not a ViewGroup never enters the
        // loop.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = textView(((ViewGroup) v).getChildAt(i), line);
            if (f != null) return f;
        }
        return null;
    }

    /** A viewer's card, as the owner opens it: a tap on their chat line, then the line card's info. */
    private static void openCardFromLine(AppHost host, String name, String line) throws Exception {
        // A chat row reads as the name, a colon, then the line, so "Cy" and "hi from Cy" match a
        // text such as "Cy: hi from Cy".
        View row = textView(host.front().getWindow().getDecorView(), t -> t.contains(name + ":") && t.endsWith(line));
        assertNotNull(name + ": " + line + " in " + host.texts(), row);
        while (!row.isClickable()) row = (View) row.getParent();
        // The loop above climbs from the matched TextView to its nearest clickable ancestor, which
        // is the one that takes the tap.
        row.performClick();
        host.settle(1);
        // The chat-line tap opens a PopupWindow, not a dialog, so it is fetched from the
        // application's shadow; its card-info button then opens the full card.
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        card.getContentView().findViewById(R.id.tv_card_info).performClick();
        host.settle(1.5);
    }

    /**
     * The RoomVM scoped to the front activity, so it is the same instance the room screen fills.
     */
    private static RoomVM room(AppHost host) {
        return new ViewModelProvider((FragmentActivity) host.front()).get(RoomVM.class);
    }

    @Test
    public void theOwnerMutesPokesMakesAManagerKicksAndBlacksViewersFromTheirCards() throws Exception {
        AppHost host = GoLiveTest.toPreview();
        try {
            long me = AppUser.get().getIdx();
            long cy = host.api.addUser("886", "913590001", "pw1", "Cy", 1);
            long dee = host.api.addUser("886", "913590002", "pw2", "Dee", 1);
            RtcEngine engine = ((AppRoomLiveActivity) host.front()).getRoomFragment().getLiveFragment().getWorkerThread().getRtcEngine();
            host.steps("tap:bt_start");
            // Waits until the RTC engine holds a direct CDN streaming URL after the start tap,
            // before any viewer enters.
            GoLiveTest.until(host, () -> engine.getDirectCdnStreamingUrl() != null);
            RoomServerStandIn.enterAs(cy, me);
            RoomServerStandIn.enterAs(dee, me);
            RoomServerStandIn.chatAs(cy, "hi from Cy");
            RoomServerStandIn.chatAs(dee, "hi from Dee");
            // Lets both chat lines reach the screen before openCardFromLine searches for them.
            host.settle(2);

            // Cy's card: the owner's More menu offers the room's management; mute takes Cy's next line
            openCardFromLine(host, "Cy", "hi from Cy");
            tap(host, R.id.iv_more);
            for (int id : new int[]{R.id.tv_block, R.id.tv_kick_out, R.id.tv_seal, R.id.tv_room_manage}) {
                assertEquals(View.VISIBLE, shown(host, id).getVisibility());
            }
            tap(host, R.id.tv_block);
            RoomServerStandIn.chatAs(cy, "a muted line");
            host.settle(1.5);
            // The mute is checked on both sides: Cy hears an error notice and the owner's screen
            // never shows the line.
            assertTrue(RoomServerStandIn.heardBy(cy).contains("onNotifyErrorMsg"));
            assertNull(textView(host.front().getWindow().getDecorView(), t -> t.endsWith("a muted line")));

            // Dee: poked (the room server hands the poke to Dee, the owner sees its animation), made a manager, kicked
            openCardFromLine(host, "Dee", "hi from Dee");
            tap(host, R.id.tv_poke);
            tap(host, R.id.layout_btn);
            // The poke goes through the room server: Dee hears default message 2176, and the
            // owner's dialogs show the poke text with Dee's name.
            assertTrue(RoomServerStandIn.heardBy(dee).contains("onDefaultMessage:2176"));
            String poked = host.front().getString(R.string.poke_animate_to, "Dee");
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> textView(d.getWindow().getDecorView(), poked::equals) != null));
            // The card is opened afresh from Dee's line before each further action.
            openCardFromLine(host, "Dee", "hi from Dee");
            tap(host, R.id.iv_more);
            tap(host, R.id.tv_room_manage);
            // Making Dee a manager shows up in Dee's RoomVM entry as a led value of 100.
            assertEquals(100, room(host).findRoomUserById(dee).getLed());
            // ... invited up the mic from the card: Dee, with no app here, takes the invite at once
            openCardFromLine(host, "Dee", "hi from Dee");
            tap(host, R.id.iv_more);
            tap(host, R.id.tv_invite);
            GoLiveTest.until(host, () -> RoomServerStandIn.onMic(dee));
            assertTrue(RoomServerStandIn.onMic(dee));
            openCardFromLine(host, "Dee", "hi from Dee");
            tap(host, R.id.iv_more);
            tap(host, R.id.tv_kick_out);
            // The kick asks for confirmation, tapped here by the ok word.
            host.steps("tap:" + host.front().getString(R.string.ok));
            assertTrue(RoomServerStandIn.heardBy(dee).contains("onNotifyKickOutUser"));
            // Once kicked, Dee is gone from the RoomVM member list.
            assertNull(room(host).findRoomUserById(dee));

            // Cy blacked: out of the room, and refused at the door
            openCardFromLine(host, "Cy", "hi from Cy");
            tap(host, R.id.iv_more);
            tap(host, R.id.tv_seal);
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // The positive button of the seal AlertDialog confirms the black; settling lets the
            // removal reach the member list.
            host.settle(1.5);
            assertNull(room(host).findRoomUserById(cy));
            // Cy tries to come back: the server answers onEnterRoomFailed and Cy stays out of the
            // list.
            RoomServerStandIn.enterAs(cy, me);
            host.settle(1.5);
            assertTrue(RoomServerStandIn.heardBy(cy).contains("onEnterRoomFailed"));
            assertNull(room(host).findRoomUserById(cy));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aPlainViewersMoreMenuHasNoAdminItemsAndATapOnTheRoomCountsALike() throws Exception {
        // Viewer Ann opens the anchor's card from the player head: the admin items are all GONE,
        // only pull-black shows.
        AppHost host = AppHost.start(false);
        try {
            long bob = host.api.addUser("886", "913590003", "pw1", "Bob", 1);
            host.api.setLive(bob, true);
            Login.asNewUser(host, "913590004", "abc123", "Ann");
            GiftSendTest.enterRoom(host, bob, "Bob");
            host.steps("tap:iv_player_head;wait:1");
            tap(host, R.id.iv_more);
            for (int id : ADMIN_ITEMS) assertEquals(View.GONE, shown(host, id).getVisibility());
            assertEquals(View.VISIBLE, shown(host, R.id.tv_pull_black).getVisibility());
            // Back and iv_close clear the menu and the card before the tap on the room's
            // container.
            host.steps("back");
            tap(host, R.id.iv_close);

            host.find("cl_container").performClick();
            host.settle(1.5);
            TextView count = host.find("layout_love_top").findViewById(R.id.tv_love_content_count);
            assertEquals(View.VISIBLE, host.find("layout_love_top").getVisibility());
            // A single tap on the room counts one like.
            assertEquals("1", count.getText().toString());
        } finally {
            host.stop();
        }
    }

    @Test
    public void aSuperAdminSeesTheAnchorsInfoWarnsTheAnchorAndMovesViewersToAnotherCdnLine() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long bob = host.api.addUser("886", "913590005", "pw1", "Bob", 1);
            host.api.setLive(bob, true);
            // setSuperAdmin runs on the new user's idx as the login hook, so Ann enters the room
            // as a super admin.
            Login.asNewUser(host, "913590006", "abc123", "Ann", RoomServerStandIn::setSuperAdmin);
            GiftSendTest.enterRoom(host, bob, "Bob");

            host.steps("tap:iv_player_head;wait:1");
            tap(host, R.id.iv_more);
            for (int id : new int[]{R.id.tv_super_tube_kit, R.id.tv_super_warning, R.id.tv_cdn_change, R.id.tv_reconnect}) {
                assertEquals(View.VISIBLE, shown(host, id).getVisibility());
            }
            tap(host, R.id.tv_super_tube_kit);
            assertEquals("http://localhost/live/" + bob + ".flv", ((TextView) shown(host, R.id.flv)).getText().toString());
            // Only the form of the time is checked: four digits, dash, two, dash, two, then a
            // space.
            assertTrue(((TextView) shown(host, R.id.add_time)).getText().toString().matches("\\d{4}-\\d\\d-\\d\\d .*"));
            tap(host, R.id.close_tv);
            // Bob's own client comes into his room (he hears the room from now on)
            RoomServerStandIn.enterAs(bob, bob);
            host.settle(2);

            tap(host, R.id.iv_more);
            tap(host, R.id.tv_super_warning);
            ((android.widget.EditText) shown(host, R.id.et_content)).setText("Keep it clean");
            tap(host, R.id.tv_ok);
            // The warning reaches Bob as default message 2175.
            assertTrue(RoomServerStandIn.heardBy(bob).contains("onDefaultMessage:2175"));

            tap(host, R.id.iv_more);
            tap(host, R.id.tv_cdn_change);
            host.steps("tap:Line 2;wait:1");
            assertEquals("http://localhost/live2/" + bob + ".flv", room(host).findRoomUserById(bob).getLiveFlv());
            assertFalse(RoomServerStandIn.heardBy(bob).isEmpty());
        } finally {
            host.stop();
        }
    }
}
