/*
 * Checks the login screen in Robolectric: the phone button's label, that each sign-in button and
 * the agreement icon were laid out with a real size, and that a phone tap starts
 * MobileLoginActivity.
 */
package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.sky.fmstar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenLayoutTest {

    /** The login screen opens from its layouts, shows each way in, and its phone button opens phone login. */
    @Test
    public void loginScreenShowsItsButtonsAndPhoneOpensPhoneLogin() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView phone = activity.findViewById(R.id.layout_btn_phone);
        assertEquals(activity.getString(R.string.login_word_phone), phone.getText().toString());
        for (int id : new int[] {R.id.layout_btn_phone, R.id.image_btn_facebook, R.id.image_btn_google,
                R.id.image_btn_line, R.id.image_btn_twitter, R.id.image_btn_zalo, R.id.iv_login_agree}) {
            // A width and height above zero show the view was measured and placed once the looper
            // idled; a view never laid out stays 0 by 0.
            assertTrue(activity.findViewById(id).getWidth() > 0 && activity.findViewById(id).getHeight() > 0);
        }

        phone.performClick();
        // getNextStartedActivity returns null when nothing was started, so a click that opens
        // nothing fails here with a NullPointerException rather than a mismatch.
        assertEquals(MobileLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
