/*
 * Swaps RxJava's computation scheduler for a TestScheduler, so the splash countdown moves only
 * when the test moves virtual time. advance moves that clock, then drains the main looper so each
 * tick's text reaches the skip view.
 */
package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sky.fmstar.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashCountdownLifeTest {

    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetRx() {
        // Drops the scheduler hook after each test so the test clock does not leak into other
        // tests.
        RxJavaPlugins.reset();
    }

    private void advance(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The splash countdown is bound to the dialog with RxLife: destroying the activity stops its ticks. */
    @Test
    public void countdownTicksUntilTheActivityIsDestroyed() {
        // Must be in place before the fragment is shown, as the countdown takes its scheduler when
        // it is built.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        SplashDialogFragment splash = new SplashDialogFragment();
        splash.showNow(controller.get().getSupportFragmentManager(), "splash");
        TextView skip = splash.getDialog().findViewById(R.id.skip);

        // Zero seconds still runs the emission due at time zero, giving "2s".
        advance(0);
        assertEquals("2s", skip.getText().toString());
        advance(1);
        assertEquals("1s", skip.getText().toString());

        controller.pause().stop().destroy();
        // After destroy, four more seconds leave "1s": the ticks no longer arrive.
        advance(4);
        assertEquals("1s", skip.getText().toString());
    }
}
