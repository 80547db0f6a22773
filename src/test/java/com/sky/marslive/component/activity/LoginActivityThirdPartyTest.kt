/*
 * Checks that tapping the Facebook button on a freshly set-up login screen ends with the cancel
 * message as the latest toast. The main looper is idled after setup and again after the click, so
 * posted work has run before the toast is read.
 */
package com.sky.marslive.component.activity

import android.os.Looper
import com.sky.fmstar.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityThirdPartyTest {

    @Test
    fun aThirdPartySignInThatTheServiceCancelsEndsOnTheCancelToast() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.image_btn_facebook).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.auth_canceled), ShadowToast.getTextOfLatestToast())
    }
}
