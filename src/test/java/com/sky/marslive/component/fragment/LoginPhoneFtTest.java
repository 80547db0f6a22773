package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;

import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job A3: phone login from the login screen to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneFtTest {
    @Test
    public void phoneLoginReachesHome() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long idx = Login.asNewUser(host, "912345678", "abc123", "Ann");
            assertEquals("AppHomeLiveActivity", host.front().getClass().getSimpleName());
            assertEquals(idx, com.sky.marslive.model.AppUser.get().getIdx());
        } finally {
            host.stop();
        }
    }
}
