package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.sky.marslive.component.fragment.RoomRouterFragment;
import com.sky.marslive.model.AppBox;
import com.sky.marslive.model.RoomAnchor;
import com.sky.standin.room.RoomServerStandIn;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live room as a viewer, from the login on. */
@RunWith(RobolectricTestRunner.class)
public class AppRoomLiveActivityTest {

    private static long chatLines(List<String> texts, String line) {
        return texts.stream().filter(t -> t.contains("Ann:") && t.endsWith(line)).count();
    }

    /** Bob is live; Ann registers, logs in and opens Bob's room from the home list. Returns {bob, ann}. */
    private static long[] enterBobsRoom(AppHost host) throws Exception {
        long bob = host.api.addUser("886", "911111111", "pw1", "Bob", 1);
        host.api.setLive(bob, true);
        long ann = Login.asNewUser(host, "912345678", "abc123", "Ann");
        for (int i = 0; i < 30 && !(host.front() instanceof AppHomeLiveActivity); i++) host.settle(1);
        for (int i = 0; i < 5 && host.find("Bob") == null; i++) host.settle(1);
        // Bob's card shows on the home's Hot list, laid out where a person can tap it
        View card = host.find("Bob");
        assertTrue(card != null && card.isShown() && card.getWidth() > 0 && card.getHeight() > 0);
        host.steps("tap:Bob");
        assertTrue(host.front() instanceof AppRoomLiveActivity);
        return new long[]{bob, ann};
    }

    /** The text view that shows the line, in the view's tree. */
    private static View lineWith(View v, String line) {
        if (v instanceof android.widget.TextView && v.isShown() && ((android.widget.TextView) v).getText().toString().contains(line)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = lineWith(((ViewGroup) v).getChildAt(i), line);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aUserRecordOfTheDeclaredLengthHoldsItsLastField() {
        byte[] record = new byte[com.sky.marslive.model.AppLiveUser.bufferLen];
        record[record.length - 4] = 1; // newGrowUser, the record's last field
        assertEquals(1, new com.sky.marslive.model.AppLiveUser(record).getNewGrowUser());
    }

    @Test
    public void viewerEntersChatsFollowsLikesOpensCardsAndLeaves() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long dee = host.api.addUser("886", "911111120", "pw4", "Dee", 1);
            host.api.setLive(dee, true);
            long[] ids = enterBobsRoom(host);
            long bob = ids[0], ann = ids[1];
            assertTrue(host.front() instanceof AppRoomLiveActivity);
            assertTrue(host.texts().contains("Bob"));

            // Cy comes in: the room's user gallery, refreshed on the main thread, widens to show one more
            View gallery = host.find("recycler_room_user");
            int width = gallery.getWidth();
            RoomServerStandIn.enterAs(host.api.addUser("886", "911111119", "pw3", "Cy", 1), bob);
            host.settle(2);
            assertTrue(gallery.getWidth() > width);

            // two chat lines come back from the room server into the public message list; an empty one is refused
            host.steps("tap:iv_public_chat;type:edit_input=Hello room;tap:bt_send;type:edit_input=Second line;tap:bt_send");
            assertEquals(1, chatLines(host.texts(), "Hello room"));
            assertEquals(1, chatLines(host.texts(), "Second line"));
            host.steps("type:edit_input=;tap:bt_send");
            assertEquals(2, host.texts().stream().filter(t -> t.contains("Ann:")).count());

            // follow: the API stand-in keeps it, the button goes
            host.steps("tap:iv_follow;wait:1");
            assertEquals(Collections.singleton(bob), host.api.followsOf(ann));
            assertEquals(View.GONE, host.find("iv_follow").getVisibility());

            // a tap on the room floats a heart
            host.find("cl_container").performClick();
            assertTrue(((ViewGroup) host.find("favorLayout")).getChildCount() > 0);
            host.settle(1);

            // the anchor's card, then the room's user list (the anchor, Ann and Cy)
            host.steps("tap:iv_player_head;wait:1");
            assertTrue(host.find("rl_anchor_info") == null);
            assertTrue(host.texts().contains("Bob"));
            assertTrue(host.texts().contains("Followed"));
            host.steps("back;tap:rl_anchor_info");
            assertTrue(host.texts().contains("Room user audience: 3"));

            // sliding the room up goes on to the next anchor live on the home
            host.steps("back;swipe:room_root=up;wait:2");
            assertEquals(dee, ((AppRoomLiveActivity) host.front()).getViewModel(com.sky.marslive.component.vm.RoomVM.class).getWatchAnchorId());
            assertTrue(host.texts().toString(), host.texts().contains("Dee"));

            host.steps("back");
            assertTrue(host.front() instanceof AppHomeLiveActivity);
            assertFalse(host.texts().contains("Room user audience: 3"));

            // Bob locks his room with a password: Ann's app asks to watch with none (no screen asks a viewer for
            // it), so the server refuses her at the live's door and the room closes with the password error
            RoomServerStandIn.setRoomPasswordAs(bob, 2468);
            host.steps("tap:Bob;wait:1");
            assertEquals(host.front().getString(com.sky.fmstar.R.string.password_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertTrue(host.front() instanceof AppHomeLiveActivity);
        } finally {
            host.stop();
        }
    }

    @Test
    public void viewerSendsARedPacketFromTheGiftPanelAndGrabsItThenAFirework() throws Exception {
        AppHost host = AppHost.prepare(false);
        try {
            host.api.addGift(32, "Red packet", 0);
            host.api.addGift(107, "Firework", 100);
            host.api.addGift(33, "Rain", 0);
            host.api.setSwitch(10, "{\"min\":1000,\"max\":100000}"); // RED_PACKET_RAIN: the coins a rain may hold
            host.launch();
            long[] ids = enterBobsRoom(host);
            long bob = ids[0], ann = ids[1];
            RoomServerStandIn.enterAs(bob, bob); // the anchor on the mic: the panel's receiver
            host.settle(2);
            RoomServerStandIn.addCash(ann, 8000);
            // the red-packet gift picked and sent in the gift panel opens the red-packet dialog
            app.gift.mount.GiftManager gifts = app.gift.mount.GiftManager.obtain(host.front());
            for (int i = 0; i < 30 && gifts.findBoxByGiftId(107) == null; i++) host.settle(1);
            host.steps("tap:iv_gift;tap:Red packet;tap:gift_send");
            // below the default minimum of 5000 coins the dialog refuses; 6000 in 3 packets goes out
            host.steps("type:et_coin_num=4000;type:et_size=3;tap:tv_send");
            assertEquals(8000, RoomServerStandIn.cashOf(ann));
            host.steps("type:et_coin_num=6000;tap:tv_send");
            assertEquals(2000, RoomServerStandIn.cashOf(ann));

            // the packet shows in the room; Ann opens it and grabs a third
            ((View) host.find("iv_banner").getParent()).performClick();
            host.steps("wait:1;tap:iv_open_btn;wait:2");
            assertEquals(4000, RoomServerStandIn.cashOf(ann));
            assertTrue(host.texts().contains("2000"));
            // the rank lists who grabbed how much; the grabbed packet leaves the room's banner
            host.steps("tap:tv_result_list_btn;wait:1");
            assertTrue(host.texts().containsAll(java.util.List.of("Packet whose: Ann", "Ann", "2000")));
            host.steps("back");
            assertEquals(View.GONE, host.find("layout_room_red_packet").getVisibility());

            // the firework (gift 107) from the panel: its price goes from Ann to Bob
            host.steps("tap:iv_gift;tap:Firework;tap:gift_send;wait:1");
            assertEquals(3900, RoomServerStandIn.cashOf(ann));
            assertEquals(100, RoomServerStandIn.cashOf(bob));

            // the red-packet rain (gift 33 in the panel): 3000 coins rain on the room. The packets fall as on a phone
            // while the host's frames are paced by its clock (by default Robolectric runs an animation to its end at
            // once); Ann taps a packet that shows on the screen and grabs a share (a tenth, shown as "+300"); once the
            // rain is over its line in the chat opens the rain's result
            org.robolectric.shadows.ShadowChoreographer.setPaused(true);
            try {
                host.steps("tap:iv_gift;tap:Rain;tap:gift_send;type:et_cash=3000;tap:tv_room;tap:tv_send");
                assertEquals(900, RoomServerStandIn.cashOf(ann));
                ViewGroup rain = (ViewGroup) host.find("red_packet_rain");
                View packet = null;
                for (int i = 0; i < rain.getChildCount() && packet == null; i++) {
                    View p = rain.getChildAt(i);
                    android.graphics.Rect r = new android.graphics.Rect();
                    if (p.isShown() && p.getGlobalVisibleRect(r) && r.left >= 0 && r.top >= 0) packet = p;
                }
                assertTrue("no packet on the screen", packet != null);
                packet.performClick();
                host.settle(1);
                assertEquals(1200, RoomServerStandIn.cashOf(ann));
                assertTrue(host.texts().toString(), host.texts().contains(host.front().getString(com.sky.fmstar.R.string.add_coin_tip2, 300)));
            } finally {
                org.robolectric.shadows.ShadowChoreographer.setPaused(false);
            }
            host.settle(1); // the rest of the rain falls (at once again)
            View line = lineWith(host.front().getWindow().getDecorView(), host.front().getString(com.sky.fmstar.R.string.packet_message, "Ann"));
            while (!line.isClickable()) line = (View) line.getParent();
            line.performClick();
            host.settle(1);
            assertTrue(((AppRoomLiveActivity) host.front()).getRoomFragment().getChildFragmentManager()
                    .findFragmentByTag("RedPacketRainRankDialogFragment") != null);
        } finally {
            host.stop();
        }
    }

    @Test
    public void theVideoKeepsTakingRoomEventsWhenItsViewIsMadeAgain() {
        FragmentActivity activity = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoomAnchor anchor = new RoomAnchor();
        anchor.setFlv("rtmp://example.com/live/1");
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("anchor", anchor);
        com.sky.marslive.component.fragment.RoomVideoFragment video = new com.sky.marslive.component.fragment.RoomVideoFragment();
        video.setArguments(args);
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.beginTransaction().add(android.R.id.content, video).commitNow();
        // the view goes and comes back while the fragment stays, as on a detach and attach
        fm.beginTransaction().detach(video).commitNow();
        fm.beginTransaction().attach(video).commitNow();
        assertTrue(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(video));
    }

    @Test
    public void theUserPickerTellsWhoShowedItThatItClosed() {
        FragmentActivity activity = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean[] closed = {false};
        listener.RoomUserListListener listener = (listener.RoomUserListListener) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{listener.RoomUserListListener.class},
                (proxy, method, args) -> { if (method.getName().equals("onUserListClosed")) closed[0] = true; return null; });
        com.sky.marslive.component.fragment.RoomUserListDF picker = new com.sky.marslive.component.fragment.RoomUserListDF();
        android.os.Bundle args = new android.os.Bundle();
        args.putBoolean("from", false);
        picker.setArguments(args);
        picker.setListener(listener);
        picker.showNow(activity.getSupportFragmentManager(), null);
        picker.requireView().findViewById(com.sky.fmstar.R.id.back_iv).performClick();
        assertTrue(closed[0]);
    }
}
