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

/** From the start: a fan's profile opened from my fans list (with its guards), a remark kept on it, followed back. */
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
        host.api.setStarLevel(me, 1); // an anchor: may keep remarks on users
        host.api.addGuard(host.api.addUser("886", "912000003", "pw3333", "Cy", 1), bob, "Knight", 30);
        host.steps("tap:cl_bottom_me;tap:Fans"); // the word under my fans count
        assertEquals(MyContactActivity.class, host.front().getClass());
        // the contact screen opens on its fans list
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) host.find("view_pager")).getCurrentItem());
        host.steps("tap:Bob");
        assertEquals(UserDetailActivity.class, host.front().getClass());
    }

    @Test
    public void aFanFollowedBackFromTheirProfileHasYouAmongTheirFans() throws Exception {
        openFansProfile();
        // Bob's guard shows in his fans group
        assertEquals(1, ((android.view.ViewGroup) host.find("layout_fans_group")).getChildCount());
        // his pages: his info and his friends
        assertTrue(host.texts().toString(), host.texts().contains(host.front().getString(com.sky.fmstar.R.string.friend)));
        // a remark on Bob is saved and shown
        host.steps("tap:iv_name_remark;type:et_name=Bobby;type:et_content=Met at the gym;tap:tv_save");
        assertEquals("Bobby", host.api.remarkOf(me, bob).get("remarkName"));
        assertEquals(host.front().getString(com.sky.fmstar.R.string.save_suucess), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        host.steps("tap:tv_follow");
        assertTrue(host.api.followsOf(me).contains(bob));
        host.steps("back;back;tap:layout_follow");
        assertTrue(host.texts().toString(), host.texts().contains("Bob"));
    }
}
