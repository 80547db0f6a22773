package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.component.activity.AppRoomLiveActivity;

import io.agora.rtc2.RtcEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the start: a family member goes live, uses the live controls (mute, the room's password), leaves the app for a while, ends the live, meets in a PK. */
@RunWith(RobolectricTestRunner.class)
public class LiveBroadcastTest {

    /** Live controls (iv_more): taps the item of the popup menu with that word, then closes the menu. */
    static void tapLiveControl(AppHost host, int word) throws Exception {
        host.steps("tap:iv_more");
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View item = GoLiveTest.findText(menu.getContentView(), host.front().getString(word));
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        host.settle(1);
        menu.dismiss();
    }

    /** What the viewer was told of the anchor's pause and return. */
    private static java.util.List<String> heardOf(long viewer) {
        java.util.List<String> heard = com.sky.standin.room.RoomServerStandIn.heardBy(viewer);
        heard.removeIf(m -> !m.equals("onNotifyPauseLive") && !m.equals("onNotifyResumeLive"));
        return heard;
    }

    @Test
    public void aFamilyMemberGoesLiveMutesTheMicAndEndsOnTheEndScreen() throws Exception {
        AppHost host = GoLiveTest.toPreview();
        try {
            RoomFragment room = ((AppRoomLiveActivity) host.front()).getRoomFragment();
            RtcEngine engine = room.getLiveFragment().getWorkerThread().getRtcEngine();
            host.steps("tap:bt_start");
            GoLiveTest.until(host, () -> engine.getDirectCdnStreamingUrl() != null && BaseApp.getInstance2().isLiveRoomOpen());
            System.out.println("[live] streaming " + engine.getDirectCdnStreamingUrl() + " " + host.texts());
            assertTrue(engine.getDirectCdnStreamingUrl().startsWith("rtmp://localhost/live/"));
            assertNotNull(room.getMainFragment());

            // live controls: the popup's mute item mutes the microphone of the stream
            tapLiveControl(host, R.string.mute);
            assertTrue(engine.isLocalAudioMuted());

            // the room's password from the live controls: the server keeps it and tells it back (1023); a viewer who
            // asks to watch the live with another is refused (2076), with it admitted (20038)
            tapLiveControl(host, R.string.room_password);
            host.steps("type:et_input=2468;tap:bt_confirm");
            assertEquals(2468, com.sky.marslive.model.AppUser.get().getRoomPassword());
            long viewer = host.api.addUser("886", "912000019", "pw1234", "Vic", 1);
            com.sky.standin.room.RoomServerStandIn.enterAs(viewer, com.sky.marslive.model.AppUser.get().getIdx());
            com.sky.standin.room.RoomServerStandIn.enterLiveAs(viewer, 1357);
            com.sky.standin.room.RoomServerStandIn.enterLiveAs(viewer, 2468);
            java.util.List<String> entry = com.sky.standin.room.RoomServerStandIn.heardBy(viewer);
            entry.removeIf(m -> !m.equals("onDefaultMessage:2076") && !m.equals("onNotifyUserEnterLiveRoomEx"));
            assertEquals(java.util.Arrays.asList("onDefaultMessage:2076", "onNotifyUserEnterLiveRoomEx"), entry);

            // the anchor's app goes to the background (Home) and comes back: a viewer in the room is told each (20031)
            host.steps("home;wait:1");
            assertEquals(java.util.Arrays.asList("onNotifyPauseLive"), heardOf(viewer));
            host.steps("reopen");
            assertEquals(java.util.Arrays.asList("onNotifyPauseLive", "onNotifyResumeLive"), heardOf(viewer));

            // end: close, confirm; the server takes the anchor off the mic and the end screen shows
            host.steps("tap:iv_close;tap:" + host.front().getString(R.string.ok));
            GoLiveTest.until(host, () -> ((AppRoomLiveActivity) host.front()).getSupportFragmentManager().findFragmentByTag("EndLiveFt") != null);
            System.out.println("[live] end " + host.texts());
            assertNotNull(((AppRoomLiveActivity) host.front()).getSupportFragmentManager().findFragmentByTag("EndLiveFt"));
            assertEquals(null, engine.getDirectCdnStreamingUrl());
        } finally {
            host.stop();
        }
    }

    /** A live anchor invites another live anchor to a PK; the server answers for it and the PK layout shows. */
    @Test
    public void aPkInviteIsAcceptedAndThePkLayoutShows() throws Exception {
        AppHost host = GoLiveTest.toPreview(1);
        try {
            long me = com.sky.marslive.model.AppUser.get().getIdx();
            long bob = host.api.addUser("886", "912000009", "pw9999", "Bob", 1);
            host.api.setLive(bob, true);
            RtcEngine engine = ((AppRoomLiveActivity) host.front()).getRoomFragment().getLiveFragment().getWorkerThread().getRtcEngine();
            host.steps("tap:bt_start");
            GoLiveTest.until(host, () -> engine.getDirectCdnStreamingUrl() != null);

            host.steps("tap:iv_pk");
            GoLiveTest.until(host, () -> host.find("Bob") != null);
            host.steps("tap:Bob;tap:" + host.front().getString(R.string.ok));
            AppRoomLiveActivity activity = (AppRoomLiveActivity) host.front();
            GoLiveTest.until(host, () -> activity.findViewById(R.id.room_pk_layout) instanceof com.sky.marslive.component.pk.PkLayout
                    && activity.getSupportFragmentManager().findFragmentByTag("PkFragment") != null);
            host.settle(1);
            View pk = activity.findViewById(R.id.room_pk_layout);
            System.out.println("[pk] " + pk + " " + host.texts());
            assertEquals(View.VISIBLE, pk.getVisibility());
            assertTrue(host.texts().contains("Bob"));
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PkFragment"));
            // while in the PK the live can't be left, and the mic toggle reaches the PK's engine
            host.steps("tap:iv_close");
            assertEquals(activity.getString(R.string.pk_not_quit), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(host.front() == activity && !activity.isFinishing());
            tapLiveControl(host, R.string.mute);
            assertTrue(engine.isLocalAudioMuted());
            assertEquals(me + "_" + bob, ((com.sky.marslive.component.pk.PkFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("PkFragment")).getWorkerThread().getRtcEngine().getChannel());
        } finally {
            host.stop();
        }
    }
}
