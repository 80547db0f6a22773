package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.base.app.BaseApp;
import com.sky.marslive.model.AppUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account's password forgotten (reset by SMS), set or changed, and a phone number bound. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /** Forgot password from the login screen; the app logs in with the new one, and later the old one fails. */
    @Test
    public void forgotPasswordResetBySms() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            AppHost.online();
            long idx = host.api.addUser(String.valueOf(BaseApp.getInstance2().getCountryCode()), "918500001", "old111", "Dora", 1);
            host.steps("tap:layout_btn_phone;tap:tv_forgot;type:et_mobile=918500001");
            host.steps("type:et_captcha_code=" + host.api.lastCaptcha() + ";tap:tv_send_code");
            host.steps("type:et_verify_code=" + host.api.smsCodeOf("918500001") + ";type:et_password=new222;tap:bt_login;wait:1");
            assertEquals("AppHomeLiveActivity", host.front().getClass().getSimpleName());
            assertEquals(idx, AppUser.get().getIdx());
            host.steps("tap:cl_bottom_me;tap:Setting;tap:logout;tap:tv_ok");
            host.steps("tap:layout_btn_phone;type:et_mobile=918500001;type:et_password=old111;tap:bt_login;wait:1");
            assertEquals("登录失败，wrong password", ShadowToast.getTextOfLatestToast());
        } finally {
            host.stop();
        }
    }

    /** A phone user changes the password in the account screen; the new password logs in. */
    @Test
    public void changePasswordThenLogIn() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            AppHost.online();
            long idx = Login.asNewUser(host, "918500002", "old333", "Eve");
            host.steps("tap:cl_bottom_me;tap:Me account safe;tap:layout_pwd");
            host.steps("type:et_password_old=old333;type:et_password=new444;type:et_password_confirm=new444;tap:bt_confirm;wait:1");
            assertEquals("Modify pwd success", ShadowToast.getTextOfLatestToast());
            host.steps("back;tap:Setting;tap:logout;tap:tv_ok");
            host.steps("tap:layout_btn_phone;type:et_mobile=918500002;type:et_password=new444;tap:bt_login;wait:1");
            assertEquals("AppHomeLiveActivity", host.front().getClass().getSimpleName());
            assertEquals(idx, AppUser.get().getIdx());
        } finally {
            host.stop();
        }
    }

    /** A LINE user binds a phone number from the account screen, which then shows it bound. */
    @Test
    public void lineUserBindsPhone() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            AppHost.online();
            host.steps("tap:image_btn_line");
            Activity login = host.front();
            shadowOf(login).receiveResult(LineLoginApi.getLoginIntent(login, ""), Activity.RESULT_OK, LineLoginApi.testAnswer("line-token-bind"));
            host.settle(3);
            // the first sign-in's popups on the home screen (the bind-phone warning; recommended anchors if any is live)
            for (int i = 0; i < 3 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) host.steps("back");
            host.steps("tap:cl_bottom_me;tap:Me account safe;tap:layout_phone;type:et_mobile=918500003");
            host.steps("type:et_captcha_code=" + host.api.lastCaptcha() + ";tap:tv_send_code");
            host.steps("type:et_verify_code=" + host.api.smsCodeOf("918500003") + ";tap:bt_login;wait:1");
            assertEquals("Bind success", ShadowToast.getTextOfLatestToast());
            assertEquals("AccountManagerActivity", host.front().getClass().getSimpleName());
            assertTrue(AppUser.get().isBindPhone());
            assertEquals("918500003", AppUser.get().getPhoneNum());
            assertTrue(host.texts().toString(), host.texts().contains("918500003"));
        } finally {
            host.stop();
        }
    }
}
