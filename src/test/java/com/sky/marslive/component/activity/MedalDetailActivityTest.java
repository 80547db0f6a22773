package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.MeHost;
import com.sky.marslive.model.AppUser;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the start: Me → medals → an owned medal → worn, and taken off again. */
@RunWith(RobolectricTestRunner.class)
public class MedalDetailActivityTest {
    private AppHost host;

    @After
    public void stop() {
        if (host != null) host.stop();
    }

    @Test
    public void anOwnedMedalIsWornFromItsPage() throws Exception {
        host = MeHost.loggedIn("912000001", "Ann");
        long me = AppUser.get().getIdx();
        host.api.giveMedal(me, 7, "Rising Star");
        host.steps("tap:cl_bottom_me;tap:Medal");
        assertEquals(MedalWallActivity.class, host.front().getClass());
        host.steps("tap:Rising Star");
        assertEquals(MedalDetailActivity.class, host.front().getClass());
        host.steps("tap:switch_open");
        assertEquals(7, host.api.medalInUse(me));
        host.steps("tap:switch_open");
        assertEquals(0, host.api.medalInUse(me));

        // the activity tab has no medal: the wall says so instead of showing a blank list
        host.steps("back;tap:tv_medal_active");
        assertEquals(MedalWallActivity.class, host.front().getClass());
        assertEquals(View.VISIBLE, host.find("tv_medal_empty").getVisibility());
    }
}
