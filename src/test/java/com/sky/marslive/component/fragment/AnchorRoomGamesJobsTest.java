package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.model.AppUser;
import com.sky.standin.api.ApiStandIn;
import com.sky.standin.room.RoomServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The anchor's side of the room games, from the anchor's own screens; the viewers are the room server stand-in's. */
@RunWith(RobolectricTestRunner.class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class AnchorRoomGamesJobsTest {

    /** A family member with the catalogue and switches the server has, live from home (GoLiveTest's way in), viewers in the room. */
    private static AppHost live(java.util.function.ObjLongConsumer<ApiStandIn> server) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.ACCESS_FINE_LOCATION");
        AppHost host = AppHost.prepare(false);
        long idx = host.api.addUser("886", "912345678", "abc123", "Ann", 1);
        host.api.setFamily(idx, "Stars");
        server.accept(host.api, idx);
        GoLiveTest.rememberLogin(idx, "abc123");
        host.launch();
        GoLiveTest.until(host, () -> host.front() instanceof com.sky.marslive.component.activity.AppHomeLiveActivity
                && AppUser.get().getFamilyInfo() != null);
        host.steps("tap:iv_home_top_live");
        GoLiveTest.until(host, () -> host.front() instanceof AppRoomLiveActivity && host.find("bt_start") != null);
        io.agora.rtc2.RtcEngine engine = ((AppRoomLiveActivity) host.front()).getRoomFragment().getLiveFragment().getWorkerThread().getRtcEngine();
        host.steps("tap:bt_start");
        GoLiveTest.until(host, () -> engine.getDirectCdnStreamingUrl() != null);
        return host;
    }

    private static long viewer(AppHost host, String phone, String name) {
        long idx = host.api.addUser("886", phone, "pw1234", name, 1);
        RoomServerStandIn.addCash(idx, 200);
        RoomServerStandIn.enterAs(idx, AppUser.get().getIdx());
        return idx;
    }

    /** The live controls (iv_more): taps the item with that word, then closes the menu. */
    private static void menu(AppHost host, int word) throws Exception {
        host.steps("tap:iv_more");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View item = GoLiveTest.findText(menu.getContentView(), host.front().getString(word));
        if (item == null) { // further down the list: scrolled to its end
            androidx.recyclerview.widget.RecyclerView list = menu.getContentView().findViewById(R.id.recycler_view);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            host.settle(1);
            item = GoLiveTest.findText(menu.getContentView(), host.front().getString(word));
        }
        assertNotNull(host.front().getString(word) + " not in the live controls " + words(menu.getContentView(), new java.util.ArrayList<>()), item);
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        host.settle(1);
        if (menu.isShowing()) menu.dismiss();
        host.settle(2);
    }

    private static java.util.List<String> words(View v, java.util.List<String> into) {
        if (v instanceof TextView) into.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) words(((ViewGroup) v).getChildAt(i), into);
        return into;
    }

    private static String text(AppHost host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    private static void shown(AppHost host, String id) {
        View v = host.find(id);
        assertNotNull(id, v);
        assertTrue(id + " not shown", v.isShown() && v.isEnabled());
    }

    /** The anchor starts a lucky wheel (no duration picked: the 30 the picker keeps; then 10 picked); viewers join, the drawn winner shows, the record lists it. */
    @Test
    public void theAnchorsLuckyWheelIsJoinedDrawnAndRecorded() throws Exception {
        // the wheel's sounds loop (SoundPlayer); Robolectric's MediaPlayer doubles a looping player's pending events at each
        // end of the sound (2^24 messages after 72 s of a 3 s sound: the main looper never catches up), so here they last longer than the test
        AppHost host = live((api, ann) -> {
            org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3_600_000, 0));
            api.addGift(31, "Kiss", 5);
            api.addGift(11, "Rose", 10, 13);
        });
        try {
            long me = AppUser.get().getIdx();
            long bob = viewer(host, "918330001", "Bob");
            long cy = viewer(host, "918330002", "Cy");
            host.settle(1);

            // the room's owner (led 120 in the room's user list) has the wheel among its tools; wishable gifts only
            host.steps("tap:iv_tools");
            shown(host, "tv_turn_lucky");
            host.steps("tap:tv_turn_lucky");
            assertTrue(host.texts().toString(), host.texts().contains("Rose") && !host.texts().contains("Kiss"));
            assertEquals("30", text(host, "tv_time_later_select"));
            host.steps("type:et_ward_content=Hug;type:et_gift_num=2;tap:tv_start_btn");
            GoLiveTest.until(host, () -> host.find("layout_luckywheel").isShown());
            assertTrue(text(host, "tv_lucky_remain_time"), text(host, "tv_lucky_remain_time").startsWith("29:"));

            // a second wheel for ten minutes, picked in the duration list
            host.steps("tap:iv_tools;tap:tv_turn_lucky;type:et_ward_content=Hug;type:et_gift_num=2;tap:layout_time_later_select;tap:10");
            assertEquals("10", text(host, "tv_time_later_select"));
            host.steps("tap:tv_start_btn");
            RoomServerStandIn.giftAs(bob, me, 11, 2);
            RoomServerStandIn.giftAs(cy, me, 11, 2);
            // the wheel's cards come as its frames do: frames paced by the host's clock (Robolectric otherwise runs
            // frame after frame within one idle, and the wheel's endless animation never lets it end)
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            host.steps("tap:layout_luckywheel");
            RoomServerStandIn.openWheelNow(me);
            GoLiveTest.until(host, () -> host.texts().contains(host.front().getString(R.string.start_draw_over)));
            long winner = RoomServerStandIn.wheelWinnerOf(me);
            assertTrue(winner == bob || winner == cy);
            ViewGroup cards = (ViewGroup) host.find("layout_animator_wheel");
            assertEquals(winner == bob ? "Bob" : "Cy",
                    ((TextView) cards.getChildAt(cards.getChildCount() - 1).findViewById(R.id.tv_name)).getText().toString());

            // the anchor's record of wheels drawn
            host.steps("back;tap:iv_tools;tap:tv_turn_lucky;tap:tv_record");
            GoLiveTest.until(host, () -> host.texts().contains("Hug"));
            assertTrue(host.texts().toString(), host.texts().contains(winner == bob ? "Bob" : "Cy") && host.texts().contains("Hug"));
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
            host.stop();
        }
    }

    /** The anchor wishes for a gift of the wishable tab from its live controls; the room shows the wish. */
    @Test
    public void theAnchorWishesForAGiftFromItsLiveControls() throws Exception {
        AppHost host = live((api, ann) -> {
            api.addGift(11, "Rose", 10, 13);
            api.setStarLevel(ann, 1); // the live controls' anchor items are a star anchor's
            api.setSwitch(141, "Thank you|"); // WISH_SUBJECT
            api.setSwitch(164, "{\"min\":1,\"max\":9999}"); // WISH_RANK_LIMIT
        });
        try {
            long me = AppUser.get().getIdx();
            long bob = viewer(host, "918330003", "Bob");
            menu(host, R.string.anchor_wish_gift);
            host.steps("tap:" + host.front().getString(R.string.word_tv_show_add) + ";tap:Rose;tap:tv_num1;tap:Thank you;tap:tv_save");
            assertArrayEquals(new int[]{11, 50, 0}, RoomServerStandIn.wishesOf(me).get(0));
            host.steps("back");
            host.settle(1);
            View wish = host.find("layout_wish_gift");
            assertEquals("Rose", ((TextView) wish.findViewById(R.id.tv_name)).getText().toString());
            System.out.println("[anchor-games] wish done");

            // the wish rank (10000 coins a unit): a viewer's gift moves the wish and the rank the anchor sees
            menu(host, R.string.wish_gift_rank);
            host.steps("type:et_wish_num=1;tap:tv_wish_rank_btn");
            assertEquals(host.front().getString(R.string.wish_gift_rank_total, 1),
                    ((TextView) wish.findViewById(R.id.tv_wish_rank_title)).getText().toString());
            RoomServerStandIn.giftAs(bob, me, 11, 3);
            host.settle(2);
            TextView progress = wish.findViewById(R.id.tv_progress);
            assertTrue(progress.getText().toString(), progress.getText().toString().endsWith(" 3 50"));
            assertEquals(app.util2.StringUtils.formatCountTwoDecimals(30),
                    ((TextView) wish.findViewById(R.id.tv_wish_rack_progress1)).getText().toString());
            System.out.println("[anchor-games] wish rank done");
        } finally {
            host.stop();
        }
    }

    /** The anchor locks the room for boxes (the family's set-up filled in), sees a viewer unlock it (2145) and adds time; then sets its command turntable, a viewer's paid spin shows the command drawn, the record lists it. */
    @Test
    public void theAnchorLocksTheRoomSeesAnUnlockAndAddsTime() throws Exception {
        AppHost host = live((api, ann) -> {
            api.addGift(501, "Box", 50);
            api.setSwitch(167, "1,5"); // CMD_TURN_NUM_NEW
            api.setSwitch(151, "0"); // GUARD_OPEN_NUM
            for (int pid = 1; pid <= 9; pid++) api.addDirective(pid, "Dance " + pid);
            api.setStarLevel(ann, 1);
            api.setGiftRoom(ann, 501, 2, 10); // the family's set-up: two boxes, ten minutes
        });
        try {
            long me = AppUser.get().getIdx();
            long dan = viewer(host, "918330004", "Dan");
            shown(host, "iv_room_lock_box");
            host.steps("tap:iv_room_lock_box");
            assertEquals("2", text(host, "et_lock_num"));
            assertEquals("10", text(host, "et_lock_time"));
            host.steps("tap:" + host.front().getString(R.string.confirm));
            assertEquals(host.front().getString(R.string.setting_gift_success), ShadowToast.getTextOfLatestToast());

            RoomServerStandIn.giftAs(dan, me, 501, 2);
            host.settle(2);
            assertTrue(RoomServerStandIn.giftRoomPaid(me).contains(dan));
            assertEquals(host.front().getString(R.string.unlock_num, 1), text(host, "tv_unlock_num"));
            assertTrue(text(host, "tv_time_text"), text(host, "tv_time_text").startsWith("09:"));

            // a second tap adds time to the running lock
            host.steps("tap:iv_room_lock_box");
            shown(host, "et_lock_time");
            host.steps("type:et_lock_time=5;tap:tv_ok;wait:1");
            assertTrue(text(host, "tv_time_text"), text(host, "tv_time_text").startsWith("14:"));

            System.out.println("[anchor-games] lock done");

            // The command turntable of the locked room: the first eight commands come picked, the anchor swaps one
            menu(host, R.string.cmd_turn);
            host.steps("tap:tv_cmd_edit;tap:Dance 2;tap:Dance 9;tap:iv_cmd_back");
            assertEquals("1,3,4,5,6,7,8,9", RoomServerStandIn.cmdTurnPidsOf(me));
            host.steps("tap:tv_set_num;tap:1;tap:switch_btn;back");
            RoomServerStandIn.cmdSpinAs(dan, me);
            host.settle(4);
            long[] turn = RoomServerStandIn.cmdTurnsOf(me).get(0);
            assertEquals(dan, turn[0]);
            String line = host.front().getString(R.string.cmd_turn_shower_content, "Dan", "Dance " + turn[1]); // the anchor's list of turns made
            assertTrue(host.texts().toString(), host.texts().contains(line));
            menu(host, R.string.cmd_turn);
            host.steps("tap:tv_cmd_record");
            GoLiveTest.until(host, () -> host.texts().contains("Dance " + turn[1]));
            assertTrue(host.texts().toString(), host.texts().contains("Dan"));
            System.out.println("[anchor-games] command turntable done");
        } finally {
            RoomServerStandIn.endGiftRoom(AppUser.get().getIdx());
            host.stop();
        }
    }
}
