/*
 * Drives the whole app through AppHost from a fresh start. The first test logs in by phone as a
 * new user and ends on AppHomeLiveActivity, with AppUser holding that user's idx. The second tries
 * a wrong password, expects the failure toast, and expects the app to stay on MobileLoginActivity.
 * Each test stops its host in finally.
 */
package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;

import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.model.AppUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Phone login from the login screen, through the room socket, to the home screen; a wrong password. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneFtTest {
    @Test
    public void phoneLoginReachesHome() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            // asNewUser returns the new user's idx, which must then match the signed-in AppUser.
            long idx = Login.asNewUser(host, "912345678", "abc123", "Ann");
            assertEquals("AppHomeLiveActivity", host.front().getClass().getSimpleName());
            assertEquals(idx, AppUser.get().getIdx());
        } finally {
            host.stop();
        }
    }

    @Test
    public void wrongPasswordShowsTheFailureAndStays() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            // Registered under the app's own country code, so the password is the only mismatch
            // (abc124 typed against abc123).
            host.api.addUser(String.valueOf(BaseApp.getInstance2().getCountryCode()), "912345670", "abc123", "Bob", 1);
            host.steps("tap:layout_btn_phone;type:et_mobile=912345670;type:et_password=abc124;tap:bt_login;wait:1");
            // The expected toast joins the app's fixed failure text with the server's reason.
            assertEquals("登录失败，wrong password", ShadowToast.getTextOfLatestToast());
            assertEquals("MobileLoginActivity", host.front().getClass().getSimpleName());
        } finally {
            host.stop();
        }
    }
}
