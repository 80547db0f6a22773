/*
 * Checks RedPacketRainView's callbacks through Calls, which only tallies requestUnpack and
 * onRainFinished. A click on child 3 must request one unpack before any rain has started.
 * startRain is then run for 20 s of main-looper time, and onRainFinished must have come exactly
 * once.
 */
package com.sky.marslive.component.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import redpacket.RedPacketRainCallback;

@RunWith(RobolectricTestRunner.class)
public class RedPacketRainViewTest {

    private static class Calls implements RedPacketRainCallback {
        int unpacks;
        int finished;

        @Override
        public void requestUnpack() {
            unpacks++;
        }

        @Override
        public void onRainFinished() {
            finished++;
        }
    }

    @Test
    public void aTappedPacketAsksForTheUnpackAndTheRainReportsItsEndOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RedPacketRainView rain = new RedPacketRainView(activity, null);
        activity.setContentView(rain);
        Calls calls = new Calls();
        rain.setRedPacketListener(calls);

        // A child exists at index 3 from construction on, and clicking it counts as one unpack
        // request without any rain running.
        rain.getChildAt(3).performClick();
        assertEquals(1, calls.unpacks);

        rain.startRain();
        // 31 packets 300 ms apart, 4 s each: the last lands at 13 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(1, calls.finished);
    }
}
