/*
 * Reports a fan from their profile: Bob is made to follow the logged-in user so he appears under
 * Fans, and his profile's more menu opens the report screen. Sending with a reason but no text
 * stays on the screen with a toast; adding text sends a report that names Bob and the reason, then
 * returns to his profile.
 */
package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.MeHost;
import com.sky.marslive.model.AppUser;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the start: a fan's profile → more → report; no text is refused, a reason with text is sent. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    /**
     * Set by the test so stop() can end it after a failure too.
     */
    private AppHost host;

    @After
    public void stop() {
        if (host != null) host.stop();
    }

    @Test
    public void aUserIsReportedFromTheirProfileWithAReason() throws Exception {
        host = MeHost.loggedIn("912000001", "Ann");
        long bob = host.api.addUser("886", "912000002", "pw2222", "Bob", 1);
        // Bob follows Ann, not the reverse, which is what puts him on Ann's Fans list.
        host.api.follow(bob, AppUser.get().getIdx());
        host.steps("tap:cl_bottom_me;tap:Fans;tap:Bob;tap:img_more");
        MeHost.menu(host, "report");
        assertEquals(ReportActivity.class, host.front().getClass());

        host.steps("swipe:reason_list=up;tap:Reason ad;tap:bt_report"); // a reason further down the list chosen, no text typed
        assertEquals(host.front().getString(R.string.input_reason), ShadowToast.getTextOfLatestToast());
        assertEquals(ReportActivity.class, host.front().getClass());

        host.steps("type:et_content=spam link;tap:bt_report");
        List<String> sent = host.api.events();
        // The newest event is taken, so the report must be the last thing sent.
        String report = sent.get(sent.size() - 1);
        // The reason and the typed text are expected joined by a comma, with Bob's index in the
        // same event.
        assertTrue(report, report.contains("Reason ad,spam link") && report.contains(String.valueOf(bob)));
        assertEquals(UserDetailActivity.class, host.front().getClass());
    }
}
