package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.sky.fmstar.host.AppHost;
import com.sky.marslive.model.AppUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A third-party button (LINE) through its sign-in stand-in and the API's account check to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginFtTest {
    @Test
    public void lineSignInReachesHome() throws Exception {
        AppHost host = AppHost.start(true);
        try {
            host.steps("tap:image_btn_line");
            Activity login = host.front();
            // LINE's login screen is not on this device: the test answers for it with a signed-in account
            shadowOf(login).receiveResult(LineLoginApi.getLoginIntent(login, ""), Activity.RESULT_OK, LineLoginApi.testAnswer("line-token-1"));
            host.settle(3);
            assertEquals("AppHomeLiveActivity", host.front().getClass().getSimpleName());
            assertEquals(11, AppUser.get().getLoginType());
        } finally {
            host.stop();
        }
    }
}
