/*
 * Drives the Me screens through an AppHost whose api and RoomServerStandIn hold the server side;
 * each test seeds users and relations, logs in a new user, walks the UI with step strings, and
 * checks both what is shown and what the server now holds. One test covers the follow, fans,
 * friend and block pages; one covers call prices and switches; one covers a family head's anchors,
 * gift room, admins and muted users. The page, tap, shown and collect helpers read and click
 * inside the fragment of a given type on the front activity. Each test stores its host in the
 * field so the @After method can stop it.
 */
package com.sky.marslive.component.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.fmstar.host.MeHost;
import com.sky.marslive.component.fragment.AnchorManageFragment;
import com.sky.marslive.component.fragment.BlackListFragment;
import com.sky.marslive.component.fragment.ManageListFragment;
import com.sky.marslive.component.fragment.MyBlackFt;
import com.sky.marslive.component.fragment.MyCronyFt;
import com.sky.marslive.component.fragment.MyFansFt;
import com.sky.marslive.component.fragment.MyFollowFt;
import com.sky.standin.room.RoomServerStandIn;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Me's screens from the login: my follow / fans / friends / black lists; 1v1 call price and message settings; a family head's lists. */
@RunWith(RobolectricTestRunner.class)
public class MeListsJobsTest {
    /**
     * Set by each test so stop() can shut it down even when an assertion fails partway.
     */
    private AppHost host;

    @After
    public void stop() {
        // A test that failed before its host was created leaves the field null, so this check is
        // needed.
        if (host != null) host.stop();
    }

    @Test
    public void myContactListsShowTheServersPeopleAndUnfollowFollowBackAndUnblockReachIt() throws Exception {
        // Boolean.getBoolean is true only when the system property me.report is set to "true", so
        // a plain run passes false.
        host = AppHost.start(Boolean.getBoolean("me.report"));
        AppHost.online();
        long bob = host.api.addUser("886", "916110002", "pw2222", "Bob", 1);
        long carl = host.api.addUser("886", "916110003", "pw3333", "Carl", 1);
        long dan = host.api.addUser("886", "916110004", "pw4444", "Dan", 1);
        long eve = host.api.addUser("886", "916110005", "pw5555", "Eve", 2);
        // The callback gets the new user's index and seeds relations to the prepared users;
        // asNewUser also returns that index as me.
        long me = Login.asNewUser(host, "916110001", "abc123", "Ann", idx -> {
            host.api.follow(idx, bob);
            host.api.follow(carl, idx);
            // Two crony calls with swapped first and second users, so the relation exists from
            // each side.
            RoomServerStandIn.cronyFrom(idx, dan, false, 1);
            RoomServerStandIn.cronyFrom(dan, idx, true, 1);
            host.api.block(idx, eve);
        });
        // A step string is a semicolon-separated list of actions run in order: here the Me tab,
        // then the Following entry.
        host.steps("tap:cl_bottom_me;tap:Following");
        assertEquals(MyContactActivity.class, host.front().getClass());
        // The shown texts are the failure message, so a failed check prints what the page held.
        assertTrue(shown(MyFollowFt.class).toString(), shown(MyFollowFt.class).contains("Bob"));
        assertTrue(shown(MyFansFt.class).toString(), shown(MyFansFt.class).contains("Carl"));

        // The follow action on the first row asks for confirmation; the OK tap confirms, and only
        // then must Bob be gone from Ann's follows on the server.
        tap(MyFollowFt.class, "follow_action");
        host.steps("tap:" + host.front().getString(R.string.ok));
        assertFalse(host.api.followsOf(me).contains(bob));

        host.steps("tap:" + host.front().getString(R.string.fans));
        // On the fans page the same id follows back, with no confirmation step, so the server must
        // list Carl at once.
        tap(MyFansFt.class, "follow_action");
        assertTrue(host.api.followsOf(me).contains(carl));

        host.steps("tap:" + host.front().getString(R.string.good_friend));
        assertTrue(shown(MyCronyFt.class).toString(), shown(MyCronyFt.class).contains("Dan"));
        // The empty-list text must not show alongside a filled friend list.
        assertFalse(shown(MyCronyFt.class).contains(host.front().getString(R.string.crony_list_empty)));

        host.steps("tap:" + host.front().getString(R.string.myblack));
        assertTrue(shown(MyBlackFt.class).toString(), shown(MyBlackFt.class).contains("Eve"));
        // Removing Eve must change both the server's block list and the page, which is read again
        // after the tap.
        tap(MyBlackFt.class, "tv_delete");
        assertFalse(host.api.blacksOf(me).contains(eve));
        assertFalse(shown(MyBlackFt.class).toString(), shown(MyBlackFt.class).contains("Eve"));
    }

    @Test
    public void callPricesAndSwitchesSetInMsgSettingReachTheRoomServerAndShowOnReopening() throws Exception {
        // prepare, unlike start, leaves the app unlaunched, so the price limit switches are set
        // before launch puts the app in front.
        host = AppHost.prepare(Boolean.getBoolean("me.report"));
        host.api.setSwitch(144, "{\"min\":2000,\"max\":10000}"); // VIDEO_PRICE_LIMIT
        host.api.setSwitch(145, "{\"min\":1000,\"max\":5000}"); // VOICE_PRICE_LIMIT
        host.launch();
        AppHost.online();
        long me = Login.asNewUser(host, "916110011", "abc123", "Ann", idx -> host.api.setStarLevel(idx, 1));
        String msgSetting = host.front().getString(R.string.msg_setting);
        host.steps("tap:cl_bottom_me;tap:" + msgSetting);
        assertEquals(ChatSettingActivity.class, host.front().getClass());

        ((SeekBar) host.find("progress_view_video")).setProgress(3);
        ((SeekBar) host.find("progress_view_voice")).setProgress(2);
        host.steps("tap:switch_voice");
        // Checked before the save menu, so the room server already holds the chosen values right
        // after the changes: the test expects video progress 3 in the 2000 to 10000 range to give
        // 5000 and voice progress 2 in the 1000 to 5000 range to give 3000.
        assertArrayEquals(new int[]{5000, 3000, 1, 0}, RoomServerStandIn.chatSettingOf(me));
        MeHost.menu(host, "save");

        // Opening the settings again must show the stored prices, slider position and voice
        // switch, not defaults.
        host.steps("tap:" + msgSetting);
        assertEquals(ChatSettingActivity.class, host.front().getClass());
        assertEquals("5000", ((TextView) host.find("tv_video_price_num")).getText().toString());
        assertEquals("3000", ((TextView) host.find("tv_voice_price_num")).getText().toString());
        assertEquals(3, ((SeekBar) host.find("progress_view_video")).getProgress());
        assertTrue(((CompoundButton) host.find("switch_voice")).isChecked());
    }

    @Test
    public void aFamilyHeadSeesItsAnchorsInviteCodeAndGiftRoomAdminsAndMutedUsersRevokesAnAdminAndUnmutes() throws Exception {
        host = AppHost.start(Boolean.getBoolean("me.report"));
        AppHost.online();
        long amy = host.api.addUser("886", "916110022", "pw2222", "Amy", 2);
        long ben = host.api.addUser("886", "916110023", "pw3333", "Ben", 1);
        long cid = host.api.addUser("886", "916110024", "pw4444", "Cid", 1);
        long me = Login.asNewUser(host, "916110021", "abc123", "Ann", idx -> {
            // The family's code F611 is what the invite code tap is later expected to show.
            RoomServerStandIn.registerFamily("F611", "Moon", idx);
            RoomServerStandIn.joinFamily(amy, "F611");
            // The third argument is the count shown as 2 in et_num, and the fourth the expire
            // value still 30 after the save.
            host.api.setGiftRoom(amy, 31, 2, 30);
            host.api.addRoomAdmin(idx, ben);
            host.api.muteInRoom(idx, cid);
        });
        host.steps("tap:cl_bottom_me;tap:" + host.front().getString(R.string.my_family));
        assertEquals(FamilyAnchorsActivity.class, host.front().getClass());
        assertTrue(shown(AnchorManageFragment.class).toString(), shown(AnchorManageFragment.class).contains("Amy"));
        // the family's invite code, asked of the room server (5105)
        host.steps("tap:tv_generate_code");
        assertTrue(shown(AnchorManageFragment.class).toString(), shown(AnchorManageFragment.class).contains("F611"));
        // Amy's gift room: its count changed to 5 and saved (UpdateGiftRoomConfig)
        host.steps("tap:tv_setting;wait:1");
        assertEquals("2", ((TextView) host.find("et_num")).getText().toString());
        // The edit menu is used twice: the first press enables editing so the count can be typed,
        // the second saves it and raises the success toast.
        MeHost.menu(host, "edit");
        host.steps("type:et_num=5");
        MeHost.menu(host, "edit");
        assertEquals(host.front().getString(R.string.save_suucess), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(5, host.api.giftRoomConfigOf(amy).get("giftNum"));
        assertEquals(30, host.api.giftRoomConfigOf(amy).get("expire"));
        // Back to the family screen, so the manager tab can be opened from there.
        host.steps("back");

        host.steps("tap:" + host.front().getString(R.string.faimely_manager) + ";wait:1");
        assertTrue(shown(ManageListFragment.class).toString(), shown(ManageListFragment.class).contains("Ben"));
        // Tapping Ben's row revokes him; the test expects no confirmation step before the server
        // drops him.
        host.steps("tap:Ben");
        assertFalse(host.api.roomAdminsOf(me).contains(ben));
        assertFalse(shown(ManageListFragment.class).toString(), shown(ManageListFragment.class).contains("Ben"));

        host.steps("tap:" + host.front().getString(R.string.myblack));
        assertTrue(shown(BlackListFragment.class).toString(), shown(BlackListFragment.class).contains("Cid"));
        // bt_remove in the first row unmutes Cid, checked on the server and on the page.
        tap(BlackListFragment.class, "bt_remove");
        assertFalse(host.api.mutedIn(me).contains(cid));
        assertFalse(shown(BlackListFragment.class).toString(), shown(BlackListFragment.class).contains("Cid"));
    }

    /**
     * Returns the first fragment of that type held by the front activity's support fragment
     * manager; the front activity must be a FragmentActivity or the cast throws.
     */
    private Fragment page(Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) host.front()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        // An AssertionError names the missing page, so the test fails with that name rather than a
        // NullPointerException later.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Taps the view of that id name in the first row of a page of the contact screen. */
    private void tap(Class<? extends Fragment> type, String idName) throws Exception {
        // requireView throws if the fragment has no view yet.
        View root = page(type).requireView();
        // The id is looked up by name in the app's package at run time, so callers pass names such
        // as follow_action; findViewById takes the first match in the view tree.
        root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName())).performClick();
        // Lets posted work and the server round trip finish before the caller checks results.
        host.settle(2);
    }

    /** The texts a page of the contact screen shows. */
    private List<String> shown(Class<? extends Fragment> type) {
        List<String> texts = new ArrayList<>();
        collect(page(type).requireView(), texts);
        return texts;
    }

    private static void collect(View v, List<String> into) {
        // A view that is not VISIBLE is skipped together with all its children, so texts under a
        // hidden parent are left out.
        if (v.getVisibility() != View.VISIBLE) return;
        // Every TextView counts, including buttons and empty texts, which add an empty string.
        if (v instanceof TextView) into.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
    }
}
