/*
 * Drives the app through AppHost steps from the Me tab into settings. One test clears a cached
 * gift file and checks both answers of the update check. The other logs out and logs back in by
 * phone and password, expecting the same user idx.
 */
package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.util.FileUtils;
import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.fmstar.host.MeHost;
import com.sky.marslive.model.AppUser;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the start: Me → settings; the cache is cleared, an update is offered only when there is a newer one; a log out from the settings, and a log in again. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private AppHost host;

    @After
    public void stop() {
        if (host != null) host.stop();
    }

    @Test
    public void settingsClearTheCacheAndOfferANewerVersion() throws Exception {
        host = MeHost.loggedIn("912000001", "Ann");
        
        host.steps("tap:cl_bottom_me;tap:Setting");
        assertEquals(SettingActivity.class, host.front().getClass());
        // A file is planted in a gift subfolder of the cache directory so that clearing has
        // something to remove.
        File cached = new File(FileUtils.getCacheFile(host.front(), ""), "gift/1.svga");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        host.steps("tap:clear_cache_layout");
        // The folder itself must be gone, not just emptied.
        assertFalse(cached.getParentFile().exists());

        // With "2.7.2" as the server's latest version the check shows the no-update toast, and
        // with "2.8.0" the release notes appear on screen.
        host.api.setLatestVersion("2.7.2", "https://example.invalid/fmstar.apk", "Same version");
        host.steps("tap:check_update_layout");
        assertEquals(host.front().getString(R.string.check_update_no), ShadowToast.getTextOfLatestToast());

        host.api.setLatestVersion("2.8.0", "https://example.invalid/fmstar.apk", "Faster rooms");
        host.steps("tap:check_update_layout");
        assertTrue(host.texts().toString(), host.texts().contains("Faster rooms"));
    }

    @Test
    public void logOutThenLogInAgain() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            AppHost.online();
            long idx = Login.asNewUser(host, "912345003", "abc123", "Dan");
            // tv_ok confirms the logout prompt, which lands on the login screen with the stored
            // user logged out.
            host.steps("tap:cl_bottom_me;tap:Setting;tap:logout;tap:tv_ok");
            assertEquals(LoginActivity.class, host.front().getClass());
            assertFalse(AppUser.get().isLogin());
            host.steps("tap:layout_btn_phone;type:et_mobile=912345003;type:et_password=abc123;tap:bt_login;wait:1");
            assertEquals(AppHomeLiveActivity.class, host.front().getClass());
            assertEquals(idx, AppUser.get().getIdx());
        } finally {
            host.stop();
        }
    }
}
