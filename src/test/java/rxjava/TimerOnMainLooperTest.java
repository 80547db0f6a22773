/*
 * Checks that a timer registered through AppBaseFragment.addDisposables fires on the main looper
 * while the fragment lives, and not after the fragment is removed. Observable.timer counts in real
 * time on RxJava's computation scheduler and then posts to the main looper. Robolectric runs the
 * main looper only when it is idled, so the test sleeps and idles in turn.
 */
package rxjava;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.sky.marslive.component.fragment.AppBaseFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerOnMainLooperTest {

    public static class TimedFragment extends AppBaseFragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new FrameLayout(inflater.getContext());
        }

        /**
         * Exposes addDisposables to the test; its boolean result is returned but never checked.
         */
        boolean watch(CallbackObserver timer) {
            return addDisposables(timer);
        }
    }

    private static CallbackObserver startTimer(AtomicInteger ticks) {
        // Only onNext counts. The error, completion and subscribe lambdas do nothing.
        CallbackObserver timer = new CallbackObserver(v -> ticks.incrementAndGet(), e -> { }, () -> { }, d -> { });
        Observable.timer(50, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(timer);
        return timer;
    }

    /**
     * A wall-clock loop that idles the main looper every 10 ms, so a tick posted at any point in
     * the window runs. The 500 ms window leaves room for the 50 ms timer.
     */
    private static void runMainLooperFor(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void timerFiresOnMainLooperUnlessTheViewIsDestroyedFirst() throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TimedFragment fragment = new TimedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        AtomicInteger ticks = new AtomicInteger();
        fragment.watch(startTimer(ticks));
        runMainLooperFor(500);
        assertEquals(1, ticks.get());

        // A timer still pending when the view goes is disposed with it and never fires.
        fragment.watch(startTimer(ticks));
        // commitNow removes the fragment synchronously, so its view is destroyed while the second
        // timer is still pending.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // 300 ms is six times the timer's delay, so a timer that had not been disposed would have
        // ticked by now.
        runMainLooperFor(300);
        assertEquals(1, ticks.get());
    }
}
