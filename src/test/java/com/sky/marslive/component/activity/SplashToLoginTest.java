package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.events.SubscriberIndex;
import app.util2.MmkvStore;

import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashToLoginTest {

    /**
     * A start page cached by an earlier run (kept in MMKV across the restart of its store) makes the launcher
     * show the splash; its RxJava countdown, bound with RxLife, ends by posting EventFlow on the app's EventBus
     * (built with the generated index), whose subscriber in AppFirstActivity goes on to the login check.
     */
    @Test
    public void cachedStartPageShowsTheSplashWhoseCountdownLeadsToLogin() throws Exception {
        MmkvStore.putString2("startPage", "{\"startPageList\":[{\"imageUrl\":\"/ad/1.png\",\"link\":\"/h5/ad\"}]}");
        MMKV.initialize(RuntimeEnvironment.getApplication());
        assertNotNull(new SubscriberIndex().getSubscriberInfo(AppFirstActivity.class));

        AppHost.online();
        AppHost host = AppHost.start(false);
        try {
            for (int i = 0; i < 16 && !(host.front() instanceof LoginActivity); i++) host.settle(0.5);
            assertEquals(LoginActivity.class, host.front().getClass());
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.skip) instanceof TextView));
        } finally {
            host.stop();
        }
    }
}
