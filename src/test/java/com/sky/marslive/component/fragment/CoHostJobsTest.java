/*
 * Runs two co-host scenarios against a real live room. In the first, Ann is the anchor: Bob comes
 * up a mic on his own, and Ann makes him the major mic, ends his time on the mic and invites him
 * back. Ann then sets a room password and plays a background track from the live-controls popup.
 * In the second, Ann is a viewer in Bob's live: Bob invites her, she accepts and streams as a
 * guest, then leaves the mic. Mic-row state is read from the anchor_recycle_view list through
 * micAvatar, and the popup items are reached through tapControl. Each scenario waits with
 * GoLiveTest.until before asserting, since server replies arrive asynchronously.
 */
package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Co-hosts (invite, accept, up and down the mic, major mic) and the live's server side (room password, background music). */
@RunWith(RobolectricTestRunner.class)
public class CoHostJobsTest {

    /**
     * Going live needs the camera, microphone and fine location; both scenarios grant them before
     * the first screen opens.
     */
    private static void grantLivePermissions() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.ACCESS_FINE_LOCATION");
    }

    /** The avatar of the mic list's row that shows the name. */
    private static View micAvatar(AppHost host, String name) {
        // Returns the whole row whose tv_mic_name text equals the name, or null when the list is
        // not on screen or no row matches. Callers then look up iv_player_head or ll_online_state
        // inside it.
        RecyclerView list = (RecyclerView) host.front().findViewById(R.id.anchor_recycle_view);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_mic_name)).getText())) return row;
        }
        return null;
    }

    /** A live-controls item of the iv_more popup, by its title. */
    private static void tapControl(AppHost host, int title) throws Exception {
        // Opens the iv_more popup and takes the most recent PopupWindow Robolectric recorded,
        // which is the one just opened.
        host.steps("tap:iv_more");
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The title may sit on a non-clickable TextView, so the loop below climbs its parents to
        // the first clickable one and clicks that.
        View item = GoLiveTest.findText(menu.getContentView(), host.front().getString(title));
        assertNotNull(host.front().getString(title), item);
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        host.settle(2);
    }

    @Test
    public void theAnchorTakesAGuestUpAndDownFromTheMicListSetsARoomPasswordAndPlaysMusic() throws Exception {
        grantLivePermissions();
        AppHost host = AppHost.prepare(false);
        AppHost.online();
        try {
            long ann = host.api.addUser("886", "912310001", "abc123", "Ann", 1);
            long bob = host.api.addUser("886", "912310002", "pw1", "Bob", 1);
            host.api.setFamily(ann, "Stars");
            host.api.setStarLevel(ann, 1);
            host.api.addVoice(7, "Rain");
            GoLiveTest.rememberLogin(ann, "abc123");
            host.launch();
            // Waits for the family info as well as the home screen, so that Ann's family
            // membership has loaded before the go-live tap.
            GoLiveTest.until(host, () -> host.front() instanceof com.sky.marslive.component.activity.AppHomeLiveActivity
                    && AppUser.get().getFamilyInfo() != null);
            host.steps("tap:iv_home_top_live");
            GoLiveTest.until(host, () -> host.front() instanceof AppRoomLiveActivity && host.find("bt_start") != null);
            AppRoomLiveActivity activity = (AppRoomLiveActivity) host.front();
            RtcEngine engine = activity.getRoomFragment().getLiveFragment().getWorkerThread().getRtcEngine();
            host.steps("tap:bt_start");
            // A non-null CDN streaming URL on the engine marks that bt_start has actually begun
            // the anchor's stream.
            GoLiveTest.until(host, () -> engine.getDirectCdnStreamingUrl() != null);
            RoomVM room = activity.getViewModel(RoomVM.class);

            // Bob comes in and goes up a mic himself: the anchor's mic list shows him
            RoomServerStandIn.enterAs(bob, ann);
            RoomServerStandIn.inviteAs(bob, bob);
            GoLiveTest.until(host, () -> micAvatar(host, "Bob") != null);
            System.out.println("[cohost] up " + host.texts());
            // While Bob is on the mic, his row's online-state marker is INVISIBLE; after he is
            // taken down it is GONE, and the test uses both states as markers.
            assertEquals(View.INVISIBLE, micAvatar(host, "Bob").findViewById(R.id.ll_online_state).getVisibility());

            // the anchor makes him the major (public) mic
            micAvatar(host, "Bob").findViewById(R.id.iv_player_head).performClick();
            host.settle(1);
            host.steps("tap:tv_set_mainlive");
            // The room view model's public anchor switches to Bob once the server confirms the
            // major-mic change.
            GoLiveTest.until(host, () -> room.getPublicAnchor() != null && room.getPublicAnchor().getIdx() == bob);
            assertEquals(bob, room.getPublicAnchor().getIdx());

            // ... then ends his time on the mic now: he shows offline in the list
            micAvatar(host, "Bob").findViewById(R.id.iv_player_head).performClick();
            host.settle(1);
            // Ending the mic takes three taps: the end action, the "end now" choice, then the
            // confirmation's OK.
            host.steps("tap:tv_end_live;tap:" + activity.getString(R.string.end_live_now) + ";tap:" + activity.getString(android.R.string.ok));
            GoLiveTest.until(host, () -> micAvatar(host, "Bob").findViewById(R.id.ll_online_state).getVisibility() == View.GONE);
            System.out.println("[cohost] down " + host.texts());
            assertEquals(View.GONE, micAvatar(host, "Bob").findViewById(R.id.ll_online_state).getVisibility());
            assertFalse(RoomServerStandIn.onMic(bob));
            // Taking Bob down also clears the major mic.
            assertNull(room.getPublicAnchor());

            // ... and invites him up again from the list: he takes it, and is on the mic again
            Thread.sleep(600);
            micAvatar(host, "Bob").findViewById(R.id.iv_player_head).performClick();
            host.settle(1);
            host.steps("tap:tv_invite_live");
            GoLiveTest.until(host, () -> RoomServerStandIn.onMic(bob));
            host.settle(1);
            // The invite's success toast is checked after Bob is back on the mic and one more
            // second has settled.
            assertEquals(activity.getString(R.string.live_invite_suceess), ShadowToast.getTextOfLatestToast());
            assertEquals(View.INVISIBLE, micAvatar(host, "Bob").findViewById(R.id.ll_online_state).getVisibility());

            // room password: the server gives it back (1023)
            tapControl(host, R.string.room_password);
            host.steps("type:et_input=2468;tap:bt_confirm");
            // 2468 typed in the password dialog must come back from the server into AppUser before
            // the assertion.
            GoLiveTest.until(host, () -> AppUser.get().getRoomPassword() == 2468);
            assertEquals(2468, AppUser.get().getRoomPassword());

            // background music: the track used is told to the room (2202), which plays it; the dialog closes
            List<DataSource> played = new ArrayList<>();
            // Records every data source the shadow MediaPlayer is asked about and gives each a
            // 1000 ms duration with no preparation delay. Exactly one entry means the chosen track
            // was set once.
            ShadowMediaPlayer.setMediaInfoProvider(source -> {
                played.add(source);
                return new ShadowMediaPlayer.MediaInfo(1000, 0);
            });
            tapControl(host, R.string.music_ctrl);
            RecyclerView tracks = (RecyclerView) host.find("recycler_view");
            View row = null;
            // Finds the row titled "Rain", the voice added as id 7 at setup. If several rows
            // match, the last one wins.
            for (int i = 0; i < tracks.getChildCount(); i++) {
                if ("Rain".contentEquals(((TextView) tracks.getChildAt(i).findViewById(R.id.tv_title)).getText())) row = tracks.getChildAt(i);
            }
            assertNotNull(host.texts().toString(), row);
            Thread.sleep(600);
            row.findViewById(R.id.tv_use).performClick();
            GoLiveTest.until(host, () -> !played.isEmpty());
            assertEquals(1, played.size());
            host.steps("tap:tv_close");
            // The music dialog is looked up by its class's simple name; it and its tv_use buttons
            // must be gone after tv_close.
            assertNull(activity.getSupportFragmentManager().findFragmentByTag(MusicControlDF.class.getSimpleName()));
            assertNull(host.find("tv_use"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aViewerInvitedByTheAnchorGoesUpTheMicAsAGuestAndLeavesIt() throws Exception {
        grantLivePermissions();
        AppHost host = AppHost.start(false);
        try {
            long bob = host.api.addUser("886", "912310003", "pw1", "Bob", 1);
            host.api.setLive(bob, true);
            long ann = Login.asNewUser(host, "912310004", "abc123", "Ann");
            // Bob is already live, so Ann enters his room as a viewer; Bob then enters his own
            // room from the server side.
            GiftSendTest.enterRoom(host, bob, "Bob");
            RoomServerStandIn.enterAs(bob, bob);
            host.settle(2);
            AppRoomLiveActivity activity = (AppRoomLiveActivity) host.front();

            RoomServerStandIn.inviteAs(bob, ann);
            GoLiveTest.until(host, () -> host.find(activity.getString(R.string.live_invite_accept)) != null);
            System.out.println("[guest] invite " + host.texts());
            // The invite text names the inviter "Bob".
            assertTrue(host.texts().contains(activity.getString(R.string.live_invite_with_no_room, "Bob")));
            host.steps("tap:" + activity.getString(R.string.live_invite_accept));
            // Accepting creates a live fragment for Ann, so the wait checks that it exists before
            // reading its engine.
            GoLiveTest.until(host, () -> activity.getRoomFragment().getLiveFragment() != null
                    && activity.getRoomFragment().getLiveFragment().getWorkerThread().getRtcEngine().getDirectCdnStreamingUrl() != null);
            RtcEngine engine = activity.getRoomFragment().getLiveFragment().getWorkerThread().getRtcEngine();
            System.out.println("[guest] live " + engine.getDirectCdnStreamingUrl() + " " + host.texts());
            // After accepting, the view model's live type is 2.
            assertEquals(2, activity.getViewModel(RoomVM.class).getLiveType());
            assertTrue(engine.getDirectCdnStreamingUrl(), engine.getDirectCdnStreamingUrl().startsWith("rtmp://localhost/live/" + ann + "_"));
            assertTrue(RoomServerStandIn.onMic(ann));

            // the guest leaves the mic: the room is told (20015) and the guest's live ends
            host.steps("tap:iv_close;tap:" + activity.getString(R.string.ok));
            GoLiveTest.until(host, () -> !RoomServerStandIn.onMic(ann));
            assertFalse(RoomServerStandIn.onMic(ann));
            // Leaving the mic stops the guest's stream, so the engine's CDN URL is cleared.
            assertNull(engine.getDirectCdnStreamingUrl());
        } finally {
            host.stop();
        }
    }
}
