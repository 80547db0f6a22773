/*
 * Drives a live anchor through three PK flows, each starting from GoLiveTest's preview set-up: an
 * invite that Bob refuses, a finished PK that then shows in the PK records, and a random invite
 * matched with Bob. Each test adds Bob through host.api and marks him live. goLive then taps start
 * and waits for the RTC engine to report a direct CDN streaming URL, so the PK panel opens only
 * once the stream is up. inPk is the shared test for a running PK, and each test stops the host in
 * finally.
 */
package com.sky.marslive.component.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.component.fragment.GoLiveTest;
import com.sky.marslive.model.AppUser;
import com.sky.standin.room.RoomServerStandIn;

import io.agora.rtc2.RtcEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** PKs beyond the accepted invite: a refused invite, the PK records, a random match. */
@RunWith(RobolectricTestRunner.class)
public class PkJobsTest {

    /** From the live preview (LiveBroadcastTest's set-up) the anchor goes live; the engine of the stream. */
    private static RtcEngine goLive(AppHost host) throws Exception {
        // The engine is read before the start tap so the wait below can poll it; the refusal test
        // keeps it to check that the stream outlives the refusal.
        RtcEngine engine = ((AppRoomLiveActivity) host.front()).getRoomFragment().getLiveFragment().getWorkerThread().getRtcEngine();
        host.steps("tap:bt_start");
        // A non-null streaming URL is what these tests take as the broadcast being live.
        GoLiveTest.until(host, () -> engine.getDirectCdnStreamingUrl() != null);
        return engine;
    }

    private static boolean inPk(AppRoomLiveActivity activity) {
        // instanceof is false both when the view is absent and when it is not a PkLayout, and the
        // fragment tag shows that the PK screen was actually added.
        return activity.findViewById(R.id.room_pk_layout) instanceof PkLayout
                && activity.getSupportFragmentManager().findFragmentByTag("PkFragment") != null;
    }

    @Test
    public void anInvitedAnchorRefusesAndTheLiveGoesOnWithoutAPk() throws Exception {
        AppHost host = GoLiveTest.toPreview(1);
        try {
            long me = AppUser.get().getIdx();
            long bob = host.api.addUser("886", "912000031", "pw3131", "Bob", 1);
            host.api.setLive(bob, true);
            // A null answer leaves Bob's reply open, so the invite stays waiting (pkInviteWaiting
            // is true below) until answerPk(bob, false) refuses it.
            RoomServerStandIn.answerPk(bob, null);
            RtcEngine engine = goLive(host);
            AppRoomLiveActivity activity = (AppRoomLiveActivity) host.front();

            host.steps("tap:iv_pk");
            GoLiveTest.until(host, () -> host.find("Bob") != null);
            // Bob's row is picked from the invite list, and the confirm button is found by its
            // localized OK label.
            host.steps("tap:Bob;tap:" + activity.getString(R.string.ok));
            // The appearance of tv_cancel is the sign that the invite was sent and is waiting.
            GoLiveTest.until(host, () -> host.find("tv_cancel") != null);
            assertNotNull(host.find("tv_cancel"));
            assertTrue(RoomServerStandIn.pkInviteWaiting(me));

            RoomServerStandIn.answerPk(bob, false);
            // The disappearance of tv_cancel is how the test knows the refusal reached the client;
            // the following asserts check the toast, the server, the PK screen and the stream.
            GoLiveTest.until(host, () -> host.find("tv_cancel") == null);
            // Prints the visible texts so that a failed assert can be diagnosed.
            System.out.println("[pk] refused " + host.texts());
            assertEquals(activity.getString(R.string.pk_refuse), ShadowToast.getTextOfLatestToast());
            assertNull(host.find("tv_cancel"));
            assertFalse(RoomServerStandIn.pkInviteWaiting(me));
            assertFalse(inPk(activity));
            assertNotNull(engine.getDirectCdnStreamingUrl());
        } finally {
            host.stop();
        }
    }

    @Test
    public void aPkThatHappenedIsListedInThePkRecords() throws Exception {
        AppHost host = GoLiveTest.toPreview(1);
        try {
            long me = AppUser.get().getIdx();
            // No answerPk is set here, and the wait for inPk below shows the invite going on to
            // start the PK.
            long bob = host.api.addUser("886", "912000032", "pw3232", "Bob", 1);
            host.api.setLive(bob, true);
            goLive(host);
            AppRoomLiveActivity activity = (AppRoomLiveActivity) host.front();
            host.steps("tap:iv_pk");
            GoLiveTest.until(host, () -> host.find("Bob") != null);
            host.steps("tap:Bob;tap:" + activity.getString(R.string.ok));
            GoLiveTest.until(host, () -> inPk(activity));

            // With the PK running, tapping the PK button again opens the panel that offers
            // tv_pk_record.
            host.steps("tap:iv_pk");
            GoLiveTest.until(host, () -> host.find("tv_pk_record") != null);
            host.steps("tap:tv_pk_record");
            GoLiveTest.until(host, () -> host.find("tv_right_anchor_name") != null);
            System.out.println("[pk] records " + host.texts());
            // The record row puts the opponent Bob on the right and the logged-in anchor, Ann, on
            // the left.
            assertEquals("Bob", ((TextView) host.find("tv_right_anchor_name")).getText().toString());
            assertEquals("Ann", ((TextView) host.find("tv_left_anchor_name")).getText().toString());
            // tv_pk_total counts the listed PKs, so one PK reads "1" and layout_empty stays GONE.
            assertEquals("1", ((TextView) host.find("tv_pk_total")).getText().toString());
            assertEquals(View.GONE, host.find("layout_empty").getVisibility());
            assertEquals(1, RoomServerStandIn.pkRecordsOf(me).size());
            // Each record is an array whose index 1 holds the opponent's id.
            assertEquals(bob, RoomServerStandIn.pkRecordsOf(me).get(0)[1]);
            // opened again, the records still list the one PK
            host.steps("tap:iv_close;tap:tv_pk_record");
            GoLiveTest.until(host, () -> host.find("tv_right_anchor_name") != null);
            // The adapter count of 1 and the total of "1" show that reopening adds no rows; a
            // second load appended to the list would give 2.
            assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) host.find("recycler_view")).getAdapter().getItemCount());
            assertEquals("1", ((TextView) host.find("tv_pk_total")).getText().toString());
        } finally {
            host.stop();
        }
    }

    @Test
    public void aRandomInviteIsMatchedWithALiveAnchorAndThePkStarts() throws Exception {
        AppHost host = GoLiveTest.toPreview(1);
        try {
            long me = AppUser.get().getIdx();
            long bob = host.api.addUser("886", "912000033", "pw3333", "Bob", 1);
            host.api.setLive(bob, true);
            goLive(host);
            AppRoomLiveActivity activity = (AppRoomLiveActivity) host.front();
            host.steps("tap:iv_pk");
            GoLiveTest.until(host, () -> host.find("tv_invite_random") != null);
            // The random invite is tapped by its localized label pk_invite_random, not by the
            // tv_invite_random id waited on above.
            host.steps("tap:" + activity.getString(R.string.pk_invite_random));
            GoLiveTest.until(host, () -> inPk(activity));
            // One more second of settling lets the PK strip lay out before its positions are
            // measured.
            host.settle(1);
            System.out.println("[pk] random " + host.texts());
            // the strip's names, scores and time each stand apart on the screen
            int[] ids = {R.id.tv_enter_left_name, R.id.tv_enter_right_name, R.id.tv_left_income, R.id.tv_right_income, R.id.tv_bottom_time};
            // at[i] is filled inside the assert; getGlobalVisibleRect writes the view's screen
            // rectangle and returns false when none of the view is visible.
            android.graphics.Rect[] at = new android.graphics.Rect[ids.length];
            for (int i = 0; i < ids.length; i++) assertTrue(activity.findViewById(ids[i]).getGlobalVisibleRect(at[i] = new android.graphics.Rect()));
            // Each unordered pair is compared once, since j starts at i + 1, so five views give 10
            // pairs; the message prints both rectangles of a failing pair.
            for (int i = 0; i < ids.length; i++) for (int j = i + 1; j < ids.length; j++) assertFalse(at[i] + " " + at[j], android.graphics.Rect.intersects(at[i], at[j]));
            assertTrue(inPk(activity));
            assertTrue(host.texts().contains("Bob"));
            assertNull(host.find("tv_invite_random"));
            // The PK's RTC channel is the inviter's id, an underscore, then the opponent's id, so
            // ids 7 and 9 would give "7_9".
            assertEquals(me + "_" + bob, ((PkFragment) activity.getSupportFragmentManager().findFragmentByTag("PkFragment"))
                    .getWorkerThread().getRtcEngine().getChannel());
        } finally {
            host.stop();
        }
    }
}
