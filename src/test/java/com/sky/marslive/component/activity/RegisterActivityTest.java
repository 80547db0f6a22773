package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;

import com.sky.fmstar.host.AppHost;
import com.sky.marslive.model.AppUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job A4: register with phone, picture code, SMS code and password, then nickname and gender, and land on home. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Test
    public void registerLandsOnHome() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            host.steps("tap:layout_btn_phone;tap:tv_register;type:et_mobile=912300001");
            host.steps("type:et_captcha_code=" + host.api.lastCaptcha() + ";tap:tv_send_code");
            host.steps("type:et_verify_code=" + host.api.smsCodeOf("912300001") + ";type:et_password=pw1234;tap:bt_login");
            host.steps("type:name_edit=Cleo;tap:tv_male;tap:tv_complete;wait:1");
            assertEquals("AppHomeLiveActivity", host.front().getClass().getSimpleName());
            assertEquals("Cleo", AppUser.get().getNickname());
        } finally {
            host.stop();
        }
    }
}
