/*
 * Drives the app as a user through login, logout and a second registration, then switches back
 * through the logout-change screen. It checks by the current AppUser's idx that the active account
 * is first Bob and then Ann again.
 */
package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;

import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.model.AppUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log out from the settings, log in as another account, switch back to the saved first account. */
@RunWith(RobolectricTestRunner.class)
public class AccountChangeActivityTest {
    @Test
    public void switchToSavedAccount() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            AppHost.online();
            long ann = Login.asNewUser(host, "912345001", "abc123", "Ann");
            // steps takes a semicolon-separated script; each tap names a view by id or by its
            // text.
            host.steps("tap:cl_bottom_me;tap:Setting;tap:logout;tap:tv_ok");
            long bob = Login.asNewUser(host, "912345002", "abc123", "Bob");
            assertEquals(bob, AppUser.get().getIdx());
            host.steps("tap:cl_bottom_me;tap:Setting;tap:logout_change;tap:Ann;tap:tv_ok");
            assertEquals(ann, AppUser.get().getIdx());
        } finally {
            host.stop();
        }
    }
}
