package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.softsugar.stmobile.STMobileEffectNative;
import com.sky.fmstar.host.AppHost;
import com.sky.marslive.component.activity.AppHomeLiveActivity;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.model.AppUser;

import java.io.File;

import beauty.BeautyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On the live preview a style package of the server's list (/style/30.json) is picked and reaches the effect engine. */
@RunWith(RobolectricTestRunner.class)
public class BeautyPanelTest {

    @Test
    public void aStylePickedOnThePreviewIsLoadedIntoTheEffectEngine() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.ACCESS_FINE_LOCATION");
        AppHost host = AppHost.prepare(false);
        try {
            byte[] pack = {1, 2, 3, 4, 5, 6, 7};
            host.api.putFile("/style/30/Pink.zip", pack);
            long idx = host.api.addUser("886", "912345678", "abc123", "Ann", 1);
            host.api.setFamily(idx, "Stars");
            GoLiveTest.rememberLogin(idx, "abc123");
            host.launch();
            // the home screen loads the style list and downloads its packages
            GoLiveTest.until(host, () -> host.front() instanceof AppHomeLiveActivity && AppUser.get().getFamilyInfo() != null
                    && AppUser.get().getStyleInfo() != null && new File(app.util.FileUtils.getLocalPath(
                    AppUser.get().getStyleInfo().getEffects().get(0).getPkgUrl())).length() == pack.length);
            host.steps("tap:iv_home_top_live");
            GoLiveTest.until(host, () -> host.front() instanceof AppRoomLiveActivity && host.find("bt_beauty") != null);
            // the style list shows the package; picking it is a tap on its thumbnail
            host.steps("tap:bt_beauty;tap:beauty_radio_style");
            assertTrue(host.texts().toString(), host.texts().contains("Pink"));
            // (the filter list, hidden on this tab, uses the same item ids: the style list's thumbnail is tapped)
            host.find("base_style_view").findViewById(com.sky.fmstar.R.id.filterThumbnail).performClick();
            host.settle(1);

            STMobileEffectNative effect = BeautyManager.INSTANCE.getEffectNative();
            int handle = BeautyManager.INSTANCE.getActiveIndex();
            assertEquals(Integer.valueOf(pack.length), effect.packages.get(handle));
            assertEquals(0.5f, effect.groupStrengths.get(handle + "/5"), 1e-6);
            assertEquals(0.5f, effect.groupStrengths.get(handle + "/6"), 1e-6);
        } finally {
            host.stop();
        }
    }
}
