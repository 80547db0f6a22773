/*
 * Tests the home screen and the tasks reached from it after a login, each test on its own AppHost
 * whose api seeds users, moments, gifts or a prize box before the app asks for them. The helpers
 * read the live view tree. home and rows find the HomeFt fragment and a tab's list by the tab id
 * stored in each page's arguments. listRows and fragment search views and fragments depth first,
 * laidOut checks that a row could be tapped, and layOut gives lists inside dialogs a size. state
 * packs the front activity, its texts, the last toast, open dialogs and fragments into one string
 * for assertion messages.
 */
package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.util2.MmkvStore;
import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.component.fragment.HomeFt;
import com.sky.marslive.component.fragment.RoomUserTopDayFragment;
import com.sky.marslive.model.AppUser;
import com.sky.marslive.model.HomeTabItem;
import com.sky.marslive.model.RoomAnchor;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home after a login, its lists and bottom tabs, search, rankings, the new user's follow popup, a link into a room, the charge box. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private static long live(AppHost host, String phone, String nick) {
        // Country code 886 and flag 1 as the other tests use them; being live puts the user in the
        // home lists, and the new user's index is returned.
        long idx = host.api.addUser("886", phone, "pw", nick, 1);
        host.api.setLive(idx, true);
        return idx;
    }

    /** What the screen is, for a failed assertion. */
    private static String state(AppHost host) {
        StringBuilder s = new StringBuilder("front=" + host.front() + " texts=" + host.texts() + " toast=" + ShadowToast.getTextOfLatestToast());
        // Only dialogs still showing are listed, because the shown-dialogs list also keeps ones
        // that were shown earlier.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) s.append(" dialog=").append(d);
        if (host.front() instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) host.front()).getSupportFragmentManager().getFragments()) {
                s.append(" fragment=").append(f.getClass().getSimpleName()).append(f.isVisible() ? "(shown)" : "");
            }
        }
        return s.toString();
    }

    private static HomeFt home(AppHost host) {
        // Throws ClassCastException if the front activity is not a FragmentActivity, and returns
        // null if no fragment carries the HomeFt tag.
        return (HomeFt) ((FragmentActivity) host.front()).getSupportFragmentManager().findFragmentByTag("HomeFt");
    }

    /** Rows of the home list of the tab with this id. */
    private static int rows(AppHost host, int tabId) {
        for (Fragment f : home(host).getChildFragmentManager().getFragments()) {
            // requireArguments throws for a child fragment without arguments, so every page under
            // the home is expected to have some.
            HomeTabItem tab = f.requireArguments().getParcelable("HomeTabItem");
            if (tab != null && tab.getTabId() == tabId) {
                return ((RecyclerView) f.requireView().findViewById(R.id.recycler_view)).getAdapter().getItemCount();
            }
        }
        // -1 means no page has that tab id, which differs from a page whose list is empty.
        return -1;
    }

    /** A row showing this text is on screen, laid out where a person can tap it. */
    private static boolean laidOut(AppHost host, String text) {
        View v = host.find(text);
        // A view with zero width or height has not been laid out, so isShown alone would accept a
        // row nobody could tap.
        return v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0;
    }

    /** Rows of the first list with an adapter under a view, -1 if none. */
    private static int listRows(View v) {
        // The view itself is checked before its children, and the first branch holding a list
        // wins; a RecyclerView without an adapter is searched inside like any other group.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) return ((RecyclerView) v).getAdapter().getItemCount();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                int rows = listRows(((android.view.ViewGroup) v).getChildAt(i));
                if (rows >= 0) return rows;
            }
        }
        return -1;
    }

    /** The fragment of that class under a fragment manager, at any depth, or null. */
    private static Fragment fragment(androidx.fragment.app.FragmentManager fm, Class<? extends Fragment> c) {
        for (Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return f;
            // getChildFragmentManager throws on a fragment that is not attached, so only added
            // fragments are searched.
            Fragment inner = f.isAdded() ? fragment(f.getChildFragmentManager(), c) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Lays a list out in a 960 px square (dialogs here are not laid out), so its rows exist as views. */
    private static void layOut(View list) {
        // An EXACTLY 960 by 960 measure makes the RecyclerView create row views for that area, so
        // host.find and taps can reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 960, 960);
    }

    @Test
    public void afterLoginTheHomeShowsItsTabsAndEachTabLoadsItsList() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long bob = live(host, "911111111", "Bob");
            long cat = live(host, "922222222", "Cat");
            host.api.addMoment(bob, "Hello from Bob");
            host.api.addMoment(cat, "Cat's first");
            host.api.addMoment(cat, "Cat's second");
            // The three moments seeded above are checked later, on the friend tab.
            Login.asNewUser(host, "912345678", "abc123", "Ann");
            host.settle(2);
            assertEquals(state(host), "AppHomeLiveActivity", host.front().getClass().getSimpleName());
            assertTrue(state(host), host.texts().containsAll(Arrays.asList("Hot", "New", "Follow")));
            // Tab id 1 lists the two live users, Bob and Cat.
            assertEquals(state(host), 2, rows(host, 1));
            assertTrue(state(host), laidOut(host, "Bob") && laidOut(host, "Cat"));

            host.steps("tap:New");
            // Tapping New moves the home pager to its second page, index 1.
            assertEquals(1, ((ViewPager) host.find("view_pager")).getCurrentItem());
            assertEquals(2, rows(host, 5));
            // 0 rather than -1 shows that a page with tab id 99 exists but has an empty list.
            assertEquals(0, rows(host, 99));

            AppHost.online();

            // each bottom tab shows, with the rows of its list laid out: the three fixed rows of messages (no
            // conversations yet), the three moments (the newest two side by side on screen), the two live anchors to call
            for (String[] tab : new String[][]{{"cl_bottom_me", "MeFt", null}, {"cl_bottom_im", "MessageFragment", "3",
                    host.front().getString(R.string.contact), host.front().getString(R.string.new_friend), host.front().getString(R.string.customer_message)},
                    {"cl_bottom_friend", "FriendFragment", "3", "Cat's second", "Cat's first"}, {"cl_bottom_chat", "HomeChatFt", "2"}, {"ll_bottom_home", "HomeFt", "2"}}) {
                // Each entry holds the bottom button's id, the tag of the fragment it shows, the
                // expected row count or null, then texts that must be laid out; Me has no count
                // and no texts.
                host.steps("tap:" + tab[0]);
                Fragment shown = ((FragmentActivity) host.front()).getSupportFragmentManager().findFragmentByTag(tab[1]);
                assertTrue(tab[1] + " " + state(host), shown != null && shown.isVisible());
                // listRows returns the first list found depth first, so a fragment with several
                // lists is checked on that one only.
                if (tab[2] != null) assertEquals(tab[1], Integer.parseInt(tab[2]), listRows(shown.requireView()));
                // Texts start at index 3; for Chat and Home the entry ends before that, so nothing
                // is checked.
                for (int i = 3; i < tab.length; i++) assertTrue(tab[i] + " " + state(host), laidOut(host, tab[i]));
            }
        } finally {
            host.stop();
        }
    }

    @Test
    public void searchFindsAUserByNameAndAnEmptyKeywordFindsNoOne() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            live(host, "911111111", "Bob");
            host.api.addUser("886", "933333333", "pw", "Bonnie", 2);
            host.api.addUser("886", "944444444", "pw", "Boris", 1);
            host.api.addUser("886", "955555555", "pw", "Bodhi", 1);
            long me = Login.asNewUser(host, "912345678", "abc123", "Ann");
            // Bob, Bonnie, Boris and Bodhi all start with Bo, while the logged-in Ann does not,
            // which gives the four rows expected.
            host.steps("tap:view_search;type:et_input=Bo;tap:tv_search");
            RecyclerView results = (RecyclerView) host.find("content_list");
            assertEquals(state(host), 4, results.getAdapter().getItemCount());
            // the results lie as rows on the screen, each found by the name it shows
            for (String nick : new String[]{"Bob", "Bonnie", "Boris", "Bodhi"}) assertTrue(nick + " " + state(host), laidOut(host, nick));
            // they have set no sign: each row shows the default sign
            assertTrue(state(host), laidOut(host, host.front().getString(R.string.default_sign)));
            host.steps("tap:Boris");
            assertEquals(state(host), "UserDetailActivity", host.front().getClass().getSimpleName());
            host.steps("back");

            // An empty keyword empties the same adapter, so the results list is read again rather
            // than looked up anew.
            host.steps("type:et_input=;tap:tv_search");
            assertEquals(0, results.getAdapter().getItemCount());
            // The stored keyword under the user's index stays Bo, not the empty one searched after
            // it; the message pairs the login result with the current index.
            assertEquals(me + " " + AppUser.get().getIdx(), "Bo", MmkvStore.getString2(String.valueOf(AppUser.get().getIdx()), ""));
        } finally {
            host.stop();
        }
    }

    @Test
    public void theNewUsersFollowPopupFollowsThePickedAnchors() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long bob = live(host, "911111111", "Bob");
            long cat = live(host, "922222222", "Cat");
            live(host, "933333333", "Dan");
            // Registers a new number through the phone screen, reading the captcha and the SMS
            // code back from the api; completing the profile then shows the follow popup.
            host.steps("tap:layout_btn_phone;tap:tv_register;type:et_mobile=912300001");
            host.steps("type:et_captcha_code=" + host.api.lastCaptcha() + ";tap:tv_send_code");
            host.steps("type:et_verify_code=" + host.api.smsCodeOf("912300001") + ";type:et_password=pw1234;tap:bt_login");
            host.steps("type:name_edit=Cleo;tap:tv_male;tap:tv_complete;wait:2");
            View grid = host.find("recycler_view");
            assertTrue(state(host), grid instanceof RecyclerView);
            // The popup's grid sits in a dialog, which is not laid out, so it is sized here before
            // its rows are tapped.
            layOut(grid);

            host.steps("tap:Bob;tap:Cat;tap:Add follow");
            // Dan was not tapped, so the follows must be exactly Bob and Cat; set equality ignores
            // order.
            assertEquals(new LinkedHashSet<>(Arrays.asList(bob, cat)), host.api.followsOf(AppUser.get().getIdx()));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aViewLinkWithARoomIdOpensThatRoomAfterLogin() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long bob = live(host, "911111111", "Bob");
            Login.asNewUser(host, "912345678", "abc123", "Ann");
            // A one-element array lets the callback, which can only capture effectively final
            // locals, pass the intent back out.
            Intent[] opened = new Intent[1];
            host.front().getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                // Only the creation of the room activity is recorded; the other callbacks do
                // nothing.
                @Override public void onActivityCreated(Activity a, Bundle b) { if (a instanceof AppRoomLiveActivity) opened[0] = a.getIntent(); }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) { }
            });
            // The starfire link sets both the room id and the user index to Bob's, and both are
            // checked on the room's intent.
            host.front().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("starfire://room?roomId=" + bob + "&serviceId=1&userIdx=" + bob)));
            host.settle(4);
            assertTrue(state(host), opened[0] != null);
            RoomAnchor room = opened[0].getParcelableExtra("enter_room");
            assertEquals(bob, room.getRoomId());
            assertEquals(bob, room.getUserIdx());
        } finally {
            host.stop();
        }
    }

    @Test
    public void theChargeBoxOffersItsPrizesTakesExactlyTwoAndLeadsToTheRechargePage() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            // The box ends an hour from now, in seconds since the epoch, and lists three prizes in
            // order.
            host.api.startInspirit("Pick two prizes", System.currentTimeMillis() / 1000 + 3600, "Coins", "Frame", "Car");
            long me = Login.asNewUser(host, "912345678", "abc123", "Ann");
            assertTrue(state(host), host.find("iv_box_webp") != null);
            host.steps("tap:iv_box_webp");
            layOut(host.find("recycler_content"));
            assertTrue(state(host), host.texts().containsAll(Arrays.asList("Pick two prizes", "Coins", "Frame", "Car")));

            // Opening with one prize picked shows the charge_box_tip toast instead of taking the
            // picks.
            host.steps("tap:Coins;tap:iv_box_open2");
            assertEquals(host.front().getString(R.string.charge_box_tip), ShadowToast.getTextOfLatestToast());
            host.steps("tap:Frame;tap:Car;tap:iv_box_open2");
            // 1,2 are the zero-based places of Frame and Car; Coins, tapped first, is not among
            // the recorded picks.
            assertEquals("1,2", host.api.inspiritPicksOf(me));
            assertEquals(state(host), "RechargePageActivity", host.front().getClass().getSimpleName());
        } finally {
            host.stop();
        }
    }

    @Test
    public void theRoomsDayRankingListsTheAnchorsGiftSendersFromTheApi() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long bob = live(host, "911111111", "Bob");
            host.api.addGift(1, "Rose", 10);
            long me = Login.asNewUser(host, "912345678", "abc123", "Ann");
            // Gives Ann coins so the gift send below can go through.
            com.sky.standin.room.RoomServerStandIn.addCash(me, 100);
            com.sky.marslive.component.gift.GiftSendTest.enterRoom(host, bob, "Bob");
            com.sky.standin.room.RoomServerStandIn.enterAs(bob, bob); // the anchor on the mic of his room
            host.settle(2);
            app.gift.mount.GiftManager gifts = app.gift.mount.GiftManager.obtain(host.front());
            // Waits up to 30 settles for gift 1 to reach the gift manager before the gift panel is
            // opened.
            for (int i = 0; i < 30 && gifts.findBoxByGiftId(1) == null; i++) host.settle(1);
            host.steps("tap:iv_gift;tap:gift_send;wait:1");
            // Waits until the server has a gift total for Bob, so the ranking has a sender to
            // list.
            com.sky.marslive.component.fragment.GoLiveTest.until(host, () -> !com.sky.standin.room.RoomServerStandIn.giftTotalsTo(bob).isEmpty());
            assertTrue(state(host), host.find("rl_anchor_info") != null);
            host.steps("tap:rl_anchor_info");
            assertTrue(state(host), host.texts().contains("Room user top day: 1"));
            // The ranking fragment may sit inside other fragments, so it is searched at any depth.
            View ranking = fragment(((FragmentActivity) host.front()).getSupportFragmentManager(), RoomUserTopDayFragment.class).requireView();
            assertEquals(1, listRows(ranking.findViewById(R.id.recycler_view)));
            assertEquals("Ann", ((android.widget.TextView) ranking.findViewById(R.id.tv_nick_name)).getText().toString());
            // Ann, the only sender, is first, with rank 1.
            assertEquals("1", ((android.widget.TextView) ranking.findViewById(R.id.tv_top_num)).getText().toString());
        } finally {
            host.stop();
        }
    }

    @Test
    public void aFailedDayRankingStillReachesTheScreen() throws Exception {
        AppHost host = AppHost.prepare(false);
        // The host is stopped before any request, so the refresh below finds no API to answer it.
        host.stop(); // the API is down: the ranking request fails
        com.sky.marslive.component.vm.FansRankDataVM vm = new com.sky.marslive.component.vm.FansRankDataVM(org.robolectric.RuntimeEnvironment.getApplication());
        vm.refresh();
        // The loop ends once a list is posted; after the failed request it must be an empty list,
        // not null.
        com.sky.marslive.component.fragment.GoLiveTest.until(host, () -> vm.getListData().getValue() != null);
        assertEquals(0, vm.getListData().getValue().size());
    }
}
