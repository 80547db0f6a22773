/*
 * Holds the helpers other live tests build on, plus two tests of the live preview. rememberLogin
 * stores a saved login in ChatDatabase, so that after host.launch the app starts as a returning
 * user. until settles the app in half-second steps while a condition stays false. findText finds a
 * view by its text, and toPreview combines these to carry a family member from home to the live
 * preview. The two tests check that the preview has a camera engine, and that beauty and filter
 * settings reach the effect engine and survive closing and reopening the panel.
 */
package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.gift.mount.MusicManager;
import chat.store.ChatDatabase;
import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.rehttp.security.Encrypt;

import io.agora.rtc2.RtcEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class GoLiveTest {

    /** The last login the app keeps (as LoginManager saves it), so it starts as a returning user. */
    static void rememberLogin(long idx, String pwd) {
        Application app = RuntimeEnvironment.getApplication();
        // The password is encrypted with the sign secret's UTF-8 bytes, and the result is stored
        // as Base64 without line breaks. The saved name is always "Ann", whatever idx is given.
        byte[] enc = Encrypt.getInstance().encrypt(MusicManager.Companion.getInstance().getSignSecret().getBytes(StandardCharsets.UTF_8), pwd);
        ChatDatabase.getInstance(app).saveLogin("Ann", Base64.encodeToString(enc, Base64.NO_WRAP), idx, 0, System.currentTimeMillis(), "");
    }

    static View findText(View v, String text) {
        // contentEquals compares only the characters, so styled text still matches. The search is
        // depth-first and returns the first match found in child order, or null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Lets the app run until the condition holds (at most 30 s: the machine may be slow). */
    public static void until(AppHost host, java.util.function.BooleanSupplier done) throws Exception {
        // Settles at most 60 × 0.5 s = 30 s, then returns without failing; the caller's next
        // assertion reports a condition that never held.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) host.settle(0.5);
    }

    /** A family member logged in (a saved login, as a returning user starts) goes from home to the live preview. */
    public static AppHost toPreview() throws Exception {
        return toPreview(0);
    }

    /** The live preview, reached by a family member who is a star anchor of that level (0: none). */
    public static AppHost toPreview(int starLevel) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.ACCESS_FINE_LOCATION");
        AppHost host = AppHost.prepare(false);
        long idx = host.api.addUser("886", "912345678", "abc123", "Ann", 1);
        host.api.setFamily(idx, "Stars");
        // A starLevel of 0 skips setStarLevel, so toPreview() gives a family member who is not a
        // star anchor.
        if (starLevel > 0) host.api.setStarLevel(idx, starLevel);
        rememberLogin(idx, "abc123");
        host.launch();
        // The family info must have loaded as well, so that Ann's family membership is known
        // before iv_home_top_live is tapped.
        until(host, () -> host.front() instanceof com.sky.marslive.component.activity.AppHomeLiveActivity
                && com.sky.marslive.model.AppUser.get().getFamilyInfo() != null);
        host.steps("tap:iv_home_top_live");
        // bt_start appearing inside AppRoomLiveActivity marks the preview as ready.
        until(host, () -> host.front() instanceof AppRoomLiveActivity && host.find("bt_start") != null);
        System.out.println("[golive] preview " + host.front() + " " + host.texts());
        return host;
    }

    @Test
    public void aFamilyMemberReachesTheLivePreviewWithTheCameraEngine() throws Exception {
        AppHost host = toPreview();
        try {
            RoomFragment room = ((AppRoomLiveActivity) host.front()).getRoomFragment();
            // permissions granted, the user's own room checked, the camera fragment and the preview shown
            assertNotNull(room.getLiveFragment().getWorkerThread().getRtcEngine());
            assertNotNull(host.find("bt_start"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void beautySlidersReachTheEffectEngineAndAreKeptForTheNextOpening() throws Exception {
        AppHost host = toPreview();
        try {
            host.steps("tap:bt_beauty");
            com.sky.lib_stmobile.view.widget.BasicEffectView panel = (com.sky.lib_stmobile.view.widget.BasicEffectView) host.find("base_effect_view");
            java.util.List<app.beauty.BeautyItem> items = new java.util.ArrayList<>(panel.getItems());
            System.out.println("[beauty] items " + items.size() + " effect " + beauty.BeautyManager.INSTANCE.getEffectNative() + " " + host.texts());
            panel.select(items.get(0));
            // The slider's progress maps to strength as progress / 100: 60 gives 0.6 and 25 gives
            // 0.25, keyed by each item's widget code.
            panel.getSeekBar().setProgress(60);
            panel.select(items.get(1));
            panel.getSeekBar().setProgress(25);
            host.settle(1);
            com.softsugar.stmobile.STMobileEffectNative effect = beauty.BeautyManager.INSTANCE.getEffectNative();
            System.out.println("[beauty] strengths " + effect.strengths);
            assertEquals(0.6f, effect.strengths.get(items.get(0).widget.getCode()), 1e-6);
            assertEquals(0.25f, effect.strengths.get(items.get(1).widget.getCode()), 1e-6);

            // Tapping view_bg closes the panel; tapping bt_beauty again builds it anew, so the
            // items must read their progress back.
            host.steps("tap:view_bg;tap:bt_beauty");
            panel = (com.sky.lib_stmobile.view.widget.BasicEffectView) host.find("base_effect_view");
            System.out.println("[beauty] reopened " + panel.getItems().get(0).getProgress() + " " + panel.getItems().get(1).getProgress());
            assertEquals(0.6f, panel.getItems().get(0).getProgress(), 1e-6);
            assertEquals(0.25f, panel.getItems().get(1).getProgress(), 1e-6);

            // a filter the app ships (assets copied by ResourceInit), picked and strengthened on the filter tab
            host.steps("tap:beauty_radio_filter");
            assertTrue(host.texts().toString(), host.texts().contains("Pink"));
            // The filter name starts in one text colour before a filter is chosen; after picking
            // and reopening, the check below expects another.
            assertEquals(0xB3FFFFFF, ((TextView) host.find("filterName")).getCurrentTextColor());
            host.steps("tap:filterThumbnail");
            ((android.widget.SeekBar) ((ViewGroup) host.find("filter_view")).getChildAt(1)).setProgress(40);
            host.settle(1);
            // The filter reached the engine as a buffer the size of the shipped asset's text:
            // "placeholder portrait filter: Pink\n" is 34 characters, so the entry is "buffer:34".
            assertEquals("buffer:" + "placeholder portrait filter: Pink\n".length(), effect.beautyFiles.get(501));
            assertEquals(0.4f, effect.strengths.get(501), 1e-6);
            // the panel view keeps the chosen filter for the next opening
            host.steps("tap:view_bg;tap:bt_beauty");
            assertEquals(0xFFFF4081, ((TextView) host.find("filterName")).getCurrentTextColor());
        } finally {
            host.stop();
        }
    }
}
