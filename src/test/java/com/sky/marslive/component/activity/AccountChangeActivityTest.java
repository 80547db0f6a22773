package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;

import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.model.AppUser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job A8: log out from the settings, log in as another account, switch back to the saved first account. */
@RunWith(RobolectricTestRunner.class)
public class AccountChangeActivityTest {
    @Test
    public void switchToSavedAccount() throws Exception {
        AppHost host = AppHost.start(true);
        try {
            long ann = Login.asNewUser(host, "912345001", "abc123", "Ann");
            host.steps("tap:cl_bottom_me;wait:1;tap:Setting;tap:logout");
            System.out.println("TEXTS " + host.texts());
            host.steps("tap:User out");
            long bob = Login.asNewUser(host, "912345002", "abc123", "Bob");
            assertEquals(bob, AppUser.get().getIdx());
            host.steps("tap:cl_bottom_me;tap:Setting;tap:logout_change;tap:Ann");
            System.out.println("TEXTS " + host.texts());
            assertEquals(ann, AppUser.get().getIdx());
        } finally {
            host.stop();
        }
    }
}
