/*
 * Drives the unlock of another user's paid private moment through the app's screens.
 * openBobsPrivateMoment seeds Bob and his 50-coin moment, logs Ann in with a given coin balance,
 * opens the moment from the friend page's private tab through tapInPrivateTab and checks that it
 * opens locked. Both tests then pay from CommentActivity and compare three results: Ann's balance
 * in RoomServerStandIn, host.api.momentsBoughtBy, and the visibility of layout_unlock. Each test
 * passes its own phone number for Ann.
 */
package com.sky.marslive.component.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.standin.room.RoomServerStandIn;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Another user's private moment is unlocked with coins from the private tab, then listed under Me, unlocked. */
@RunWith(RobolectricTestRunner.class)
public class PrivateMomentUnlockTest {
    /**
     * These bytes go to addPrivateMoment as the moment's picture; no test reads them back.
     */
    private static final byte[] PHOTO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** Bob posts a private moment of 50 coins; Ann (grade 11, with coins) logs in and opens it from the private tab. */
    private static long openBobsPrivateMoment(AppHost host, String annPhone, long coins) throws Exception {
        // Bob is only added, never logged in, and takes the country code the running app reports
        // from BaseApp; his idx owns the moment.
        long bob = host.api.addUser(String.valueOf(com.sky.marslive.base.app.BaseApp.getInstance2().getCountryCode()),
                "912700001", "abc123", "Bob", 2);
        // The price of 50 drives every expected number below: the lock message formatted with
        // "50", 80 − 50 = 30 left after paying, and 20 < 50 refused.
        host.api.addPrivateMoment(bob, "Beach photos", 50, PHOTO);
        // The callback gets Ann's new idx; it sets her grade to 11 and gives her the coins through
        // RoomServerStandIn.
        long ann = Login.asNewUser(host, annPhone, "abc123", "Ann", idx -> {
            host.api.setGrade(idx, 11);
            RoomServerStandIn.addCash(idx, coins);
        });
        AppHost.online();
        host.steps("tap:cl_bottom_friend;tap:Friend private");
        // The search starts from the front activity's support fragments and descends through child
        // fragment managers.
        assertTrue("the private tab lists it", tapInPrivateTab(((FragmentActivity) host.front()).getSupportFragmentManager().getFragments(), "Beach photos"));
        host.settle(2);
        assertEquals("CommentActivity", host.front().getClass().getSimpleName());
        // Seeing the lock message formatted with the price proves the moment opened still locked.
        assertTrue(host.texts().toString(), host.texts().contains(host.front().getString(R.string.friend_lock_pay_msg, "50")));
        return ann;
    }

    /** Taps the text in the private tab's list (the friend page's other tabs list the moment too). */
    private static boolean tapInPrivateTab(List<Fragment> fragments, String text) {
        // Depth-first search: each fragment is checked itself before its children.
        for (Fragment f : fragments) {
            ArrayList<View> found = new ArrayList<>();
            // Only a FriendPrivateFrgment is searched for the text, so the same moment listed on
            // the other tabs is never tapped; for other fragments found stays empty.
            if (f instanceof FriendPrivateFrgment) f.requireView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // Climbs from the first match through its parents to the nearest clickable view, since
            // the matched text view itself may not be clickable.
            for (View v = found.isEmpty() ? null : found.get(0); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) return v.performClick();
            }
            // If no clickable ancestor was found, the search moves into this fragment's children.
            if (tapInPrivateTab(f.getChildFragmentManager().getFragments(), text)) return true;
        }
        // False means no private tab at any depth showed the text.
        return false;
    }

    @Test
    public void aPrivateMomentIsUnlockedWithCoinsAndListedUnderMe() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long ann = openBobsPrivateMoment(host, "912700002", 80);
            // With 80 coins, Pay plus the tv_ok confirmation spends 50 and leaves 30.
            host.steps("tap:Pay;tap:tv_ok;wait:1");
            assertEquals(30, RoomServerStandIn.cashOf(ann));
            assertEquals(1, host.api.momentsBoughtBy(ann).size());
            // A GONE layout_unlock means the cover over the content was lifted.
            assertEquals(View.GONE, host.find("layout_unlock").getVisibility());

            // Back out of the moment, then reach it again from the Me tab's list of unlocked
            // private moments.
            host.steps("back;tap:cl_bottom_me;tap:Me unlock private;wait:1");
            assertEquals("MyUnlocaPrivateActivity", host.front().getClass().getSimpleName());
            host.steps("tap:Beach photos;wait:1");
            assertEquals("CommentActivity", host.front().getClass().getSimpleName());
            // Reopened from that list, the lock message no longer shows.
            assertFalse(host.texts().toString(), host.texts().contains(host.front().getString(R.string.friend_lock_pay_msg, "50")));
        } finally {
            host.stop();
        }
    }

    @Test
    public void tooFewCoinsUnlockNothing() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            // 20 coins is below the 50-coin price.
            long ann = openBobsPrivateMoment(host, "912700003", 20);
            ((View) host.find("photo").getParent()).performClick();
            // The click on the photo's parent just above is given one settle before Pay is tapped.
            host.settle(1);
            host.steps("tap:Pay;tap:tv_ok;wait:1");
            // The refusal shows only as a toast; the balance stays 20, no purchase is recorded and
            // the cover stays visible.
            assertEquals("not enough coins", ShadowToast.getTextOfLatestToast());
            assertEquals(20, RoomServerStandIn.cashOf(ann));
            assertTrue(host.api.momentsBoughtBy(ann).isEmpty());
            assertEquals(View.VISIBLE, host.find("layout_unlock").getVisibility());
        } finally {
            host.stop();
        }
    }
}
