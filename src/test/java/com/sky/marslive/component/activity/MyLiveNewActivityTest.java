/*
 * Walks the join-family screen from Me for a logged-in user: the recommended families list shows
 * Bob's family, a bad code is refused with a toast, and the right code shows the head's name. The
 * agreement box starts ticked, so the first tap unticks it and confirming is refused with no
 * family joined; a second tap ticks it again, the join reaches the room server, and the home
 * screen opens.
 */
package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.MeHost;
import com.sky.marslive.model.AppUser;
import com.sky.standin.room.RoomServerStandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the start: Me → join family (the recommended families listed) → a code is looked up, the agreement (ticked at first) kept, the family joined. */
@RunWith(RobolectricTestRunner.class)
public class MyLiveNewActivityTest {
    /**
     * Set by the test so stop() can end it after a failure too.
     */
    private AppHost host;

    @After
    public void stop() {
        if (host != null) host.stop();
    }

    @Test
    public void aFamilyIsJoinedByItsCodeOnlyWithTheAgreementTicked() throws Exception {
        host = MeHost.loggedIn("912000001", "Ann");
        long head = host.api.addUser("886", "912000002", "pw2222", "Bob", 1);
        // Bob is made head of family F100, which is the code later typed in.
        RoomServerStandIn.registerFamily("F100", "Stars", head);
        long me = AppUser.get().getIdx();
        host.steps("tap:cl_bottom_me;tap:Join family");
        assertEquals(MyLiveNewActivity.class, host.front().getClass());
        // the recommended families: Bob's
        assertTrue(host.texts().toString(), host.texts().contains("Stars"));

        host.steps("type:et_code=NOPE;tap:tv_join_btn");
        assertEquals(host.front().getString(R.string.join_family_code_error), ShadowToast.getTextOfLatestToast());

        host.steps("type:et_code=F100;tap:tv_join_btn");
        assertTrue(host.texts().toString(), host.texts().contains("Bob"));
        // This tap unticks the agreement, since it starts ticked.
        host.steps("tap:iv_agree;tap:tv_join_btn_confirm");
        // Confirming without the tick must leave the user in no family on the server.
        assertNull(RoomServerStandIn.familyOf(me));
        assertEquals(host.front().getString(R.string.family_protocol_select), ShadowToast.getTextOfLatestToast());
        // Ticking it again lets the same confirm go through.
        host.steps("tap:iv_agree;tap:tv_join_btn_confirm");
        assertEquals("F100", RoomServerStandIn.familyOf(me));
        assertEquals(AppHomeLiveActivity.class, host.front().getClass());
    }
}
