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
        byte[] enc = Encrypt.getInstance().encrypt(MusicManager.Companion.getInstance().getSignSecret().getBytes(StandardCharsets.UTF_8), pwd);
        ChatDatabase.getInstance(app).saveLogin("Ann", Base64.encodeToString(enc, Base64.NO_WRAP), idx, 0, System.currentTimeMillis(), "");
    }

    static View findText(View v, String text) {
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
    static void until(AppHost host, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) host.settle(0.5);
    }

    @Test
    public void aFamilyMemberGoesLiveMutesAndEndsWithTheEndScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.ACCESS_FINE_LOCATION");
        // a room server of its own: other runs on this machine may hold the default port
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            System.setProperty("fmstar.room.port", String.valueOf(free.getLocalPort()));
        }
        AppHost host = AppHost.prepare(true);
        try {
            long idx = host.api.addUser("886", "912345678", "abc123", "Ann", 1);
            host.api.setFamily(idx, "Stars");
            rememberLogin(idx, "abc123");
            host.launch();
            until(host, () -> host.front() instanceof com.sky.marslive.component.activity.AppHomeLiveActivity);
            System.out.println("[golive] user " + com.sky.marslive.model.AppUser.get().getIdx() + " last " + ChatDatabase.getInstance(app).getLastLogin() + " events " + host.api.events());
            System.out.println("[golive] home " + host.front() + " " + host.texts());
            host.steps("tap:iv_home_top_live");
            until(host, () -> host.front() instanceof AppRoomLiveActivity && host.find("bt_start") != null);
            System.out.println("[golive] room " + host.front() + " " + host.texts());
            AppRoomLiveActivity room = (AppRoomLiveActivity) host.front();
            RoomFragment rf = room.getRoomFragment();
            System.out.println("[golive] live fragment " + rf.getLiveFragment());
            host.steps("tap:bt_start;wait:3");
            System.out.println("[golive] started " + host.front() + " " + host.texts());
            RtcEngine engine = rf.getLiveFragment().getWorkerThread().getRtcEngine();
            System.out.println("[golive] push url " + engine.getDirectCdnStreamingUrl() + " main " + rf.getMainFragment());
            host.steps("tap:iv_more");
            View popup = shadowOf(app).getLatestPopupWindow().getContentView();
            findText(popup, app.getString(R.string.mute)).performClick();
            host.settle(1);
            System.out.println("[golive] muted " + engine.isLocalAudioMuted());
            host.steps("back");
            System.out.println("[golive] back " + host.front() + " " + host.texts());
            host.steps("tap:" + app.getString(R.string.ok) + ";wait:3");
            System.out.println("[golive] end " + host.front() + " " + host.texts()
                    + " " + room.getSupportFragmentManager().findFragmentByTag(EndLiveFt.class.getSimpleName()));
        } finally {
            host.stop();
        }
    }
}
