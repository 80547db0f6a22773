package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import com.sky.fmstar.host.AppHost;
import com.sky.marslive.model.AppUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Register with phone, picture code, SMS code and password, then avatar, nickname and gender, and land on
 * home; a wrong SMS code is refused, and Complete can't be tapped while the nickname is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Test
    public void registerLandsOnHome() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            host.steps("tap:layout_btn_phone;tap:tv_register;type:et_mobile=912300001");
            host.steps("type:et_captcha_code=" + host.api.lastCaptcha() + ";tap:tv_send_code");
            String code = host.api.smsCodeOf("912300001");
            String wrong = code.equals("000000") ? "111111" : "000000";
            host.steps("type:et_verify_code=" + wrong + ";type:et_password=pw1234;tap:bt_login");
            host.steps("type:name_edit=Cleo;tap:tv_complete;wait:1");
            assertEquals("RegisterActivity", host.front().getClass().getSimpleName());
            assertEquals("wrong SMS code", ShadowToast.getTextOfLatestToast());

            host.steps("back;type:et_verify_code=" + code + ";tap:bt_login");
            host.steps("tap:tv_complete;wait:1");
            assertEquals("RegisterActivity", host.front().getClass().getSimpleName());
            assertEquals("not registered: the code is still waiting", code, host.api.smsCodeOf("912300001"));

            host.steps("tap:iv_head;tap:photo1.jpg");
            assertNotNull("the picked avatar shows", ((ImageView) host.find("iv_head")).getDrawable());
            host.steps("type:name_edit=Cleo;tap:tv_male;tap:tv_complete;wait:3");
            assertEquals("AppHomeLiveActivity", host.front().getClass().getSimpleName());
            assertEquals("Cleo", AppUser.get().getNickname());
            // the picked head, uploaded once home opens, becomes the user's head
            host.steps("wait:1");
            assertTrue(AppUser.get().getPhoto(), String.valueOf(AppUser.get().getPhoto()).contains("/upload/head/"));
            // Me shows the picked head at a head's size, not as wide as the screen
            host.steps("tap:Me;wait:1");
            View head = host.find("iv_head");
            assertTrue(head.getWidth() + " wide", head.getWidth() > 0 && head.getWidth() < head.getRootView().getWidth() / 2);
        } finally {
            host.stop();
        }
    }
}
