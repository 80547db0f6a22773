/*
 * Runs video calls between Ann, logged in through MeHost, and Bob, added through host.api, with
 * RoomServerStandIn answering, placing and reporting calls. annAndBob grants camera and microphone
 * and returns both ids. callFromProfile reaches Bob's profile by search and starts a video call,
 * waiting until Bob's state is "ringing". Bob's joining and dropping are fed in through
 * RtcEngine.remoteUserJoined and remoteUserOffline with the channel name. The last two tests build
 * the call screens straight from an Intent and compare their channel ids.
 */
package com.sky.marslive.component.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.MeHost;
import android.content.Intent;
import android.os.Bundle;
import com.sky.marslive.component.activity.UserDetailActivity;
import com.sky.marslive.component.voice.VoiceCallActivity;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.call.CallRequest;
import com.sky.standin.room.RoomServerStandIn;

import io.agora.rtc2.RtcEngine;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the start: a video call from a user's profile rings, is answered and hung up, or refused; an incoming call rings and is answered. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    /**
     * Set by annAndBob; it stays null in tests that never call annAndBob, which stop() allows for.
     */
    private AppHost host;

    @After
    public void stop() {
        if (host != null) host.stop();
    }

    /**
     * Polls at most 40 times with half a second of settling each, about 20 s in all, and returns
     * without failing on timeout, leaving the asserts that follow to catch it.
     */
    private void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) host.settle(0.5);
    }

    /** Ann logged in with the ringtone playable and camera and microphone granted; Bob a second user. */
    private long[] annAndBob() throws Exception {
        // Both permissions are granted up front, so the call screens find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        host = MeHost.loggedIn("912000011", "Ann");
        long bob = host.api.addUser("886", "912000012", "pw2222", "Bob", 2);
        return new long[]{AppUser.get().getIdx(), bob};
    }

    private void callFromProfile(long bob) throws Exception {
        // Typing "Bo" and tapping the search button lists Bob, whose row is then tapped; wait:1
        // lets his profile open.
        host.steps("tap:view_search;type:et_input=Bo;tap:tv_search;tap:Bob;wait:1");
        assertEquals(UserDetailActivity.class, host.front().getClass());
        host.steps("tap:layout_call;tap:layout_video_call");
        // A "ringing" state for Bob is the server's sign that the call reached the callee.
        until(() -> "ringing".equals(RoomServerStandIn.callStateOf(bob)));
    }

    @Test
    public void aVideoCallRingsIsAnsweredAndHungUp() throws Exception {
        long[] users = annAndBob();
        long me = users[0], bob = users[1];
        callFromProfile(bob);
        assertEquals(VideoCallActivity.class, host.front().getClass());
        String waiting = host.front().getString(R.string.voice_call_waiting);
        assertTrue(host.texts().toString(), host.texts().contains(waiting));
        // the caller has Hang up, Gift and the mic, not the callee's Answer and Refuse
        assertTrue(host.texts().toString(), host.texts().contains(host.front().getString(R.string.word_tv_calling_cancel)));
        assertFalse(host.texts().toString(), host.texts().contains(host.front().getString(R.string.word_tv_voice_answer)));
        assertFalse(host.texts().toString(), host.texts().contains(host.front().getString(R.string.refuse)));
        // the beauty panel shows only once its control is tapped
        assertFalse(host.find("sensetime_beauty_view").isShown());
        host.steps("tap:iv_beauty");
        assertTrue(host.find("sensetime_beauty_view").isShown());

        // Bob answers; the caller joins the call's channel and sees Bob there
        RoomServerStandIn.answerCall(bob, true);
        VideoCallActivity call = (VideoCallActivity) host.front();
        // Once its engine reports a channel, the caller has joined, and only then is Bob's join
        // delivered, because that event names the channel.
        until(() -> call.agoraFt.getWorkerThread().getRtcEngine().getChannel() != null);
        // The call's channel is the caller's id, a hyphen, then the callee's id; the uid is Bob's
        // id narrowed to int.
        RtcEngine.remoteUserJoined(me + "-" + bob, (int) bob);
        host.settle(1);
        assertEquals("answered", RoomServerStandIn.callStateOf(bob));
        assertTrue(host.texts().toString(), host.texts().contains(call.getString(R.string.voice_calling)));

        host.steps("tap:tv_calling_cancel");
        // Waits for both conditions: the server marking the call ended and the call screen having
        // closed.
        until(() -> "ended".equals(RoomServerStandIn.callStateOf(bob)) && !(host.front() instanceof VideoCallActivity));
        // Once the caller hangs up, both sides read "ended".
        assertEquals("ended", RoomServerStandIn.callStateOf(me));
        assertFalse(host.front() instanceof VideoCallActivity);
    }

    @Test
    public void aRefusedCallClosesTheCallScreen() throws Exception {
        long bob = annAndBob()[1];
        callFromProfile(bob);
        RoomServerStandIn.answerCall(bob, false);
        until(() -> !(host.front() instanceof VideoCallActivity));
        // A refused call returns to Bob's profile, the screen the call was started from.
        assertEquals(UserDetailActivity.class, host.front().getClass());
    }

    @Test
    public void anIncomingVideoCallRingsAndIsAnswered() throws Exception {
        long[] users = annAndBob();
        long me = users[0], bob = users[1];
        // Bob calls Ann, and the call screen that opens is a VideoCallActivity.
        RoomServerStandIn.placeCall(bob, me, true);
        // the socket's 312000 goes to CallBroadcast, which opens the call screen with the answer controls
        until(() -> host.front() instanceof VideoCallActivity);
        assertTrue(host.texts().toString(), host.texts().contains(host.front().getString(R.string.video_call_invite_state)));
        // the callee has Answer and Refuse until answering, then the call's controls
        String hangUp = host.front().getString(R.string.word_tv_calling_cancel), answer = host.front().getString(R.string.word_tv_voice_answer);
        assertTrue(host.texts().toString(), host.texts().contains(answer));
        assertFalse(host.texts().toString(), host.texts().contains(hangUp));

        host.steps("tap:tv_voice_answer");
        // The answer tap reports "answered" for Ann at once, with no wait in between.
        assertEquals("answered", RoomServerStandIn.callStateOf(me));
        VideoCallActivity call = (VideoCallActivity) host.front();
        // On the callee's side the channel is still caller then callee, here Bob's id then Ann's,
        // matching the caller's.
        assertEquals(bob + "-" + me, call.agoraFt.getWorkerThread().getRtcEngine().getChannel());
        // Bob joins: the call's controls replace Answer and Refuse
        RtcEngine.remoteUserJoined(bob + "-" + me, (int) bob);
        host.steps("wait:1");
        assertFalse(host.texts().toString(), host.texts().contains(answer));
        assertTrue(host.texts().toString(), host.texts().contains(hangUp));
        // Ann puts Bob in the small window; Bob's line drops and he comes back; Ann swaps back
        host.steps("tap:cl_camera_preview");
        RtcEngine.remoteUserOffline(bob + "-" + me, (int) bob, 1);
        RtcEngine.remoteUserJoined(bob + "-" + me, (int) bob);
        host.steps("wait:3;tap:cl_camera_preview");
        android.view.ViewGroup big = (android.view.ViewGroup) host.find("remote_video_view_container");
        // After the swap back, the big container must hold exactly one view, tagged with Bob's
        // uid; the drop and rejoin must leave it neither empty nor holding a second copy.
        assertEquals(1, big.getChildCount());
        assertEquals((int) bob, big.getChildAt(0).getTag());
    }

    /**
     * Builds the intent both call screens read: a CallRequest between the two ids, put in a Bundle
     * under "call_request" and in the intent under "bundle_call_request"; "A", "B" and the empty
     * strings only fill its other fields.
     */
    private static Intent callOf(Class<?> screen, long from, long to) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("call_request", new CallRequest(from, "A", "", to, "B", ""));
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle_call_request", bundle);
    }

    @Test
    public void videoCallsBetween12And345AndBetween123And45GetTheirOwnChannels() {
        // Joining ids 12 and 345, or 123 and 45, with nothing between them would give "12345" for
        // both, so the two calls must get different channelId arguments.
        String video = Robolectric.buildActivity(VideoCallActivity.class, callOf(VideoCallActivity.class, 12, 345)).create().get()
                .agoraFt.getArguments().getString("channelId");
        assertNotEquals(video, Robolectric.buildActivity(VideoCallActivity.class, callOf(VideoCallActivity.class, 123, 45)).create().get()
                .agoraFt.getArguments().getString("channelId"));
    }

    @Test
    public void voiceCallsBetween12And345AndBetween123And45GetTheirOwnChannels() {
        // The same check for the voice call screen's fragment.
        String voice = Robolectric.buildActivity(VoiceCallActivity.class, callOf(VoiceCallActivity.class, 12, 345)).create().get()
                .voiceAgoraFt.getArguments().getString("channelId");
        assertNotEquals(voice, Robolectric.buildActivity(VoiceCallActivity.class, callOf(VoiceCallActivity.class, 123, 45)).create().get()
                .voiceAgoraFt.getArguments().getString("channelId"));
    }
}
