package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.MeHost;
import com.sky.marslive.model.AppUser;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs E10 and E11 from the start: a fan's profile opened from my fans list and followed back. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {
    private AppHost host;
    private long me;
    private long bob;

    @After
    public void stop() {
        if (host != null) host.stop();
    }

    private void openFansProfile() throws Exception {
        host = MeHost.loggedIn("912000001", "Ann");
        bob = host.api.addUser("886", "912000002", "pw2222", "Bob", 1);
        me = AppUser.get().getIdx();
        host.api.follow(bob, me);
        host.steps("tap:cl_bottom_me;tap:layout_fans");
        assertEquals(MyContactActivity.class, host.front().getClass());
        host.steps("tap:Bob");
        assertEquals(UserDetailActivity.class, host.front().getClass());
    }

    @Test
    public void aFanFollowedBackFromTheirProfileHasYouAmongTheirFans() throws Exception {
        openFansProfile();
        host.steps("tap:tv_follow");
        assertTrue(host.api.followsOf(me).contains(bob));
        host.steps("back;back;tap:layout_follow");
        assertTrue(host.texts().toString(), host.texts().contains("Bob"));
    }
}
