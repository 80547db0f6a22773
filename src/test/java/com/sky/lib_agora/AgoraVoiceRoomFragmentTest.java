/*
 * Checks how the voice-room fragment passes a channel's remote-user events to its room view. The
 * joined helper builds the fragment with channel and uid arguments, swaps in a room view that logs
 * user joins, leaves and video mutes into a list, and adds it to an activity. Each test then
 * drives RtcEngine's static remoteUserJoined and remoteUserOffline calls for that channel, idles
 * the main looper, and compares the list.
 */
package com.sky.lib_agora;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import agora.callback.RtcStatsListener;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgoraVoiceRoomFragmentTest {

    /** A voice fragment added to the activity for the channel, whose room view records what it is told into seen. */
    private static AgoraVoiceRoomFragment joined(FragmentActivity activity, String channelId, List<String> seen) {
        AgoraVoiceRoomFragment fragment = new AgoraVoiceRoomFragment();
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putInt("uid", 10001);
        fragment.setArguments(args);
        // The room view is set before the add is committed, so the recording listener is already
        // there when the fragment first runs.
        fragment.roomView = new RtcStatsListener() {
            public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers) { }
            public void onError(int err) { }
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) { }
            public void onRemoteVideoMuted(int uid, boolean muted) { seen.add("muted " + uid + " " + muted); }
            public void onRtmpStreamingState(String url, int state, int errCode) { }
            public void onUserJoined(int uid) { seen.add("joined " + uid); }
            public void onUserOffline(int uid, int reason) { seen.add("offline " + uid); }
        };
        // commitNow runs the add and its lifecycle at once, so the fragment is in the channel
        // before the caller raises any events.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "voice").commitNow();
        return fragment;
    }

    @Test
    public void remoteUsersBelow10000AreIgnored() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> seen = new ArrayList<>();
        AgoraVoiceRoomFragment fragment = joined(activity, "room-88", seen);

        // User 500 is below 10000 and 20000 is above it, so only 20000's join and leave may be
        // logged.
        RtcEngine.remoteUserJoined("room-88", 500);
        RtcEngine.remoteUserJoined("room-88", 20000);
        RtcEngine.remoteUserOffline("room-88", 500, 0);
        RtcEngine.remoteUserOffline("room-88", 20000, 0);
        // Idling runs any callback queued on the main looper before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("joined 20000", "offline 20000"), seen);
        fragment.release();
    }

    @Test
    public void theChannelStaysJoinedWhenTheViewIsMadeAgain() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> seen = new ArrayList<>();
        AgoraVoiceRoomFragment fragment = joined(activity, "room-89", seen);
        // Detach and attach remove and rebuild the fragment's view while the fragment itself
        // stays.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

        RtcEngine.remoteUserJoined("room-89", 20000);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one entry shows the join was neither lost nor delivered twice after the view was
        // rebuilt.
        assertEquals(List.of("joined 20000"), seen);
        fragment.release();
    }
}
