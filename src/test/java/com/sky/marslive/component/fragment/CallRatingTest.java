package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.sky.fmstar.host.AppHost;
import com.sky.marslive.component.activity.AppHomeLiveActivity;
import com.sky.marslive.component.video.VideoCallActivity;
import com.sky.standin.room.RoomServerStandIn;

import io.agora.rtc2.RtcEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A 1v1 call to an anchor from the home's private 1v1 page, and the stars given after it. */
@RunWith(RobolectricTestRunner.class)
public class CallRatingTest {

    @Test
    public void theStarsGivenAfterA1v1CallAreSavedOnTheServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        AppHost host = AppHost.prepare(false);
        try {
            host.api.setSwitch(148, "1"); // the private 1v1 page from grade 1
            long me = host.api.addUser("886", "912345678", "abc123", "Ann", 1);
            long partner = host.api.addUser("886", "912345679", "abc123", "Bob", 2);
            host.api.setGrade(me, 1);
            host.api.setStarLevel(partner, 1);
            GoLiveTest.rememberLogin(me, "abc123");
            host.launch();
            GoLiveTest.until(host, () -> host.front() instanceof AppHomeLiveActivity);
            host.steps("tap:cl_bottom_chat;wait:1;tap:Call;wait:1"); // the anchor's call button
            GoLiveTest.until(host, () -> "ringing".equals(RoomServerStandIn.callStateOf(partner)));
            RoomServerStandIn.answerCall(partner, true);
            VideoCallActivity call = (VideoCallActivity) host.front();
            GoLiveTest.until(host, () -> call.agoraFt.getWorkerThread().getRtcEngine().getChannel() != null);
            RtcEngine.remoteUserJoined(me + "-" + partner, (int) partner);
            host.settle(1);
            Thread.sleep(2000); // a call that lasted: the server counts whole seconds from the caller's callStart
            // the caller hangs up; back on the home, the app asks for the partner's stars
            host.steps("tap:tv_calling_cancel;wait:1");
            GoLiveTest.until(host, () -> host.front() instanceof AppHomeLiveActivity);
            host.steps("tap:iv_star3;tap:tv_submit");
            GoLiveTest.until(host, () -> host.api.callScoreOf(me, partner) != null);
            assertEquals(Integer.valueOf(3), host.api.callScoreOf(me, partner));
            host.settle(1);
            assertNull("the rating dialog closes once the stars are saved", host.find("tv_submit"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aFailedEvaluationListStillReachesTheScreen() throws Exception {
        AppHost host = AppHost.prepare(false);
        try {
            com.sky.marslive.component.vm.EvaluateVM vm = new com.sky.marslive.component.vm.EvaluateVM(RuntimeEnvironment.getApplication());
            vm.setTargetId(999); // no such user: the server answers a failure
            vm.refresh();
            GoLiveTest.until(host, () -> vm.getListData().getValue() != null);
            assertEquals(0, vm.getListData().getValue().size());
        } finally {
            host.stop();
        }
    }
}
