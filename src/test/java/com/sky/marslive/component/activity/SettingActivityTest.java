package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.model.AppUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job A8: log out from the settings to the login screen, then log in again with the phone and password. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void logOutThenLogInAgain() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            AppHost.online();
            long idx = Login.asNewUser(host, "912345003", "abc123", "Dan");
            host.steps("tap:cl_bottom_me;tap:Setting;tap:logout;tap:tv_ok");
            assertEquals(LoginActivity.class, host.front().getClass());
            assertFalse(AppUser.get().isLogin());
            host.steps("tap:layout_btn_phone;type:et_mobile=912345003;type:et_password=abc123;tap:bt_login;wait:1");
            assertEquals(AppHomeLiveActivity.class, host.front().getClass());
            assertEquals(idx, AppUser.get().getIdx());
        } finally {
            host.stop();
        }
    }
}
