/*
 * Feeds PhoneReceiver one phone-state broadcast each for ringing, off-hook and idle, with the
 * shadow TelephonyManager reporting that state each time. READ_PHONE_STATE is granted first, since
 * it is the permission for reading call state. The test registers itself on the default EventBus,
 * so onAction records every Action posted, and it unregisters in finally.
 */
package com.sky.marslive.framework.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.sky.marslive.model.Action;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneReceiverTest {

    private final List<Integer> actions = new ArrayList<>();

    @Subscribe
    public void onAction(Action action) {
        actions.add(action.getAction());
    }

    @Test
    public void aCallPostsOneStartAndOneEndOnTheBus() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        EventBus.getDefault().register(this);
        try {
            for (int state : new int[] {TelephonyManager.CALL_STATE_RINGING,
                    TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_IDLE}) {
                shadowOf(tm).setCallState(state);
                // The intent carries no state extra, so the state the receiver acts on comes from
                // the shadow TelephonyManager.
                new PhoneReceiver().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
            }
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Ringing posts 1, answering a rung call posts nothing more, hanging up posts 2.
        assertEquals(Arrays.asList(1, 2), actions);
    }
}
