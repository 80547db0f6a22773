/*
 * Starts the app with no saved login and checks three things: the running Application is BaseApp's
 * instance, LoginActivity is in front, and its intercept extra is false.
 */
package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.sky.fmstar.host.AppHost;
import com.sky.marslive.base.app.BaseApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher runs BaseApp and AppFirstActivity and, with no saved login, ends on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AppFirstActivityTest {
    @Test
    public void startWithoutSavedLoginEndsOnLoginScreen() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            assertSame(RuntimeEnvironment.getApplication(), BaseApp.getInstance2());
            assertEquals(LoginActivity.class, host.front().getClass());
            // The default is true, so this passes only if the intent carries intercept set to
            // false.
            assertEquals(false, host.front().getIntent().getBooleanExtra("intercept", true));
        } finally {
            host.stop();
        }
    }
}
