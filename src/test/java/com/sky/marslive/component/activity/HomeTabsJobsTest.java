package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.component.pk.HomePkFragment;
import com.sky.standin.room.RoomServerStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the login on: the home's follow pop, its PK tab and the 1v1 anchors of the chat tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsJobsTest {

    private static Fragment pkFragment(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            Fragment found = f instanceof HomePkFragment ? f : f.isAdded() ? pkFragment(f.getChildFragmentManager()) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** One user's stars for another after a 1v1 call, as the rating dialog sends them. */
    private static void rate(long from, long to, int score) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                new java.net.URL(System.getProperty("fmstar.host") + "/api/talk/showEvaluate").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"useridx\":" + from + ",\"toUseridx\":" + to + ",\"score\":" + score + "}")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    @Test
    public void theFollowPopOpensTheSuggestedRoomThePkTabListsRunningPksAndThe1v1TabItsAnchors() throws Exception {
        AppHost host = AppHost.prepare(false);
        try {
            host.api.addHomeTab("PK", 103);
            host.api.setSwitch(148, "1"); // SHOW_1V1_LEVEL_URL: grade 1 and above see the private 1v1 tab
            host.launch();
            long bob = host.api.addUser("886", "911111121", "pw", "Bob", 1);
            long cat = host.api.addUser("886", "911111122", "pw", "Cat", 0);
            host.api.setLive(bob, true);
            host.api.setLive(cat, true);
            host.api.setStarLevel(cat, 2);
            rate(bob, cat, 3);
            RoomServerStandIn.pkBetween(bob, cat);
            host.api.suggestFollow(bob);
            Login.asNewUser(host, "912345621", "abc123", "Ann", idx -> host.api.setGrade(idx, 3));
            for (int i = 0; i < 10 && host.find("tv_btn") == null; i++) host.settle(1);

            // the pop suggests Bob, live: its button opens his room
            assertTrue(host.texts().toString(), host.texts().contains("Bob"));
            host.steps("tap:tv_btn;wait:2");
            assertTrue(host.front() instanceof AppRoomLiveActivity);
            for (int i = 0; i < 3 && !(host.front() instanceof AppHomeLiveActivity); i++) host.steps("back");
            assertTrue(host.front() instanceof AppHomeLiveActivity);

            // the PK tab: Bob against Cat
            host.steps("tap:PK;wait:2");
            RecyclerView pks = pkFragment(((FragmentActivity) host.front()).getSupportFragmentManager()).requireView().findViewById(R.id.recycler_view);
            assertEquals(host.texts().toString(), 1, pks.getAdapter() == null ? -1 : pks.getAdapter().getItemCount());
            pks.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
            pks.layout(0, 0, 960, 960);
            assertEquals("Bob", ((TextView) pks.findViewById(R.id.tv_nickname_left)).getText().toString());
            assertEquals("Cat", ((TextView) pks.findViewById(R.id.tv_nickname_right)).getText().toString());

            // the chat tab's private 1v1 page: Cat, the anchor with a star level, with her price
            AppHost.online();
            host.steps("tap:cl_bottom_chat;wait:2");
            String price = host.front().getString(R.string.chat_1v1_price_format, 2);
            assertTrue(host.texts().toString(), host.texts().contains(price));
            // Bob gave Cat three stars after a call: her page shows that score
            assertTrue(host.texts().toString(), host.texts().contains(host.front().getString(R.string.score_value, 3)));
        } finally {
            host.stop();
        }
    }
}
