/*
 * Adds a LiveNewFt made by newInstance(true) to a bare FragmentActivity and checks that two
 * toggleMute calls turn the RtcEngine's local audio mute on and then off.
 */
package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import io.agora.rtc2.RtcEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveNewFtTest {

    @Test
    public void theMicToggleMutesAndUnmutesTheRecording() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveNewFt live = LiveNewFt.Companion.newInstance(true);
        // commitNow attaches the fragment at once, so its lifecycle has run before its worker
        // thread is asked for the engine.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, live).commitNow();
        RtcEngine engine = live.getWorkerThread().getRtcEngine();

        live.toggleMute();
        assertTrue(engine.isLocalAudioMuted());
        live.toggleMute();
        assertFalse(engine.isLocalAudioMuted());
    }
}
