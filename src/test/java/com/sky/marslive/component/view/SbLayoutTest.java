/*
 * Checks that SbLayout's floating loop, which runs on RxJava's computation scheduler, ends for
 * good once the view leaves its window. That scheduler is replaced by a TestScheduler, so tick
 * moves time by hand and then drains the main looper where the loop's work lands. icons counts
 * each child added to the layout. After icons appear, the view is removed and re-added, and 100 ms
 * more must add none.
 */
package com.sky.marslive.component.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SbLayoutTest {

    /**
     * Handed out by the handler installed in the test; the handler is set before the loop starts,
     * so the loop's computation scheduler is this one.
     */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetRx() {
        // Without a reset, the handler would keep handing the TestScheduler to later tests in the
        // same process.
        RxJavaPlugins.reset();
    }

    /** Moves the loop's clock on, then runs the ticks it delivered to the main thread. */
    private void tick(long ms) {
        // Time on a TestScheduler moves only when advanced, and tasks due in that span run here on
        // the test thread; idle then runs what they posted to the main looper.
        clock.advanceTimeBy(ms, TimeUnit.MILLISECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void floatingLoopStopsForGoodWhenTheViewLeavesItsWindow() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        SbLayout layout = new SbLayout(activity, null);
        root.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Laid out by hand at 600 by 600, so the layout has bounds when the loop starts.
        layout.layout(0, 0, 600, 600);
        AtomicInteger icons = new AtomicInteger();
        // Only additions are counted; removals are ignored, so the count rises with each new icon.
        layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                icons.incrementAndGet();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        layout.startFloatingLoop(true);
        tick(20);
        assertTrue(icons.get() > 0);

        root.removeView(layout);
        root.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The count is zeroed after re-adding, so only icons from ticks after the reattach are
        // measured.
        icons.set(0);
        tick(100);
        // Back in a window, a loop still running would start icons again; the bound one was disposed.
        assertEquals(0, icons.get());
    }
}
