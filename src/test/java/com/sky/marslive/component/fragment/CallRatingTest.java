package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.sky.fmstar.host.AppHost;
import com.sky.marslive.component.activity.AppHomeLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallRatingTest {

    @Test
    public void theStarsGivenAfterACallAreSavedOnTheServer() throws Exception {
        AppHost host = AppHost.prepare(false);
        try {
            long me = host.api.addUser("886", "912345678", "abc123", "Ann", 1);
            long partner = host.api.addUser("886", "912345679", "abc123", "Bob", 2);
            GoLiveTest.rememberLogin(me, "abc123");
            host.launch();
            GoLiveTest.until(host, () -> host.front() instanceof AppHomeLiveActivity);
            // after a call the app opens the rating for the partner (Chat1v1RoomFt on EventCallOff)
            Chat1v1EvaluateDF.Companion.newInstance(partner).show(((FragmentActivity) host.front()).getSupportFragmentManager(), "rate");
            host.settle(1);
            host.steps("tap:iv_star3;tap:tv_submit");
            GoLiveTest.until(host, () -> host.api.callScoreOf(me, partner) != null);
            assertEquals(Integer.valueOf(3), host.api.callScoreOf(me, partner));
        } finally {
            host.stop();
        }
    }
}
