package com.sky.marslive.component.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.opensource.svgaplayer.SVGADrawable;
import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.marslive.component.activity.AppHomeLiveActivity;
import com.sky.marslive.component.activity.AppRoomLiveActivity;
import com.sky.marslive.component.fragment.SvgaFt;
import com.sky.standin.room.RoomServerStandIn;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gifts, props and mounts in a live room, from the login on. */
@RunWith(RobolectricTestRunner.class)
public class GiftSendTest {

    /** A ten-second SVGA movie (zip with movie.spec) of the given size. */
    static byte[] svga(int size) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("movie.spec"));
            zip.write(("{\"movie\":{\"viewBox\":{\"width\":" + size + ",\"height\":" + size + "},\"fps\":20,\"frames\":200},\"sprites\":[]}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    /** From home: into the live room of the anchor, by its card on the home list. */
    public static void enterRoom(AppHost host, long anchor, String name) throws Exception {
        for (int i = 0; i < 30 && !(host.front() instanceof AppHomeLiveActivity); i++) host.settle(1);
        for (int i = 0; i < 5 && host.find(name) == null; i++) host.settle(1);
        View card = host.find(name);
        assertTrue(card != null && card.isShown() && card.getWidth() > 0 && card.getHeight() > 0);
        host.steps("tap:" + name);
        assertTrue(host.front() instanceof AppRoomLiveActivity);
    }

    @Test
    public void twoRosesCostTwiceTheirPriceTheBigGiftPlaysItsServedFileAndTooFewCoinsAskToRecharge() throws Exception {
        AppHost host = AppHost.prepare(false);
        try {
            host.api.addGift(11, "Rose", 10);
            host.api.addBigGift(12, "Car", 100, "/style/gift/car.svga", svga(300));
            host.api.setSwitch(2, "1,2,5"); // GIFT_NUM: the counts a gift cycles through
            host.launch();
            long bob = host.api.addUser("886", "911111112", "pw1", "Bob", 1);
            host.api.setLive(bob, true);
            long ann = Login.asNewUser(host, "912345670", "abc123", "Ann", idx -> {
                host.api.giveProp(idx, 5, "Kiss", 3);
                RoomServerStandIn.addCash(idx, 125);
            });
            enterRoom(host, bob, "Bob");
            RoomServerStandIn.enterAs(bob, bob); // the anchor on the mic of his room
            host.settle(2);
            assertFalse("a viewer has no lock for the anchor's room", host.find("iv_room_lock_box").isShown());

            // the panel: the stand-in's gifts, and its bag holds the prop (as the home screen loaded them)
            app.gift.mount.GiftManager gifts = app.gift.mount.GiftManager.obtain(host.front());
            for (int i = 0; i < 30 && (gifts.findBoxByGiftId(12) == null || gifts.getBagList().isEmpty()); i++) host.settle(1);
            host.steps("tap:iv_gift");
            assertTrue(host.texts().toString(), host.texts().containsAll(java.util.List.of("Rose", "Car", "Kiss")));

            // a tap on the receiver's name keeps the anchor as the receiver
            host.steps("tap:gift_to_old");
            assertEquals("Bob", ((TextView) host.find("gift_to_old")).getText().toString());

            // the first gift comes selected with the first count; a tap on it moves to the next count: two roses
            host.steps("tap:Rose");
            host.find("gift_send").performClick();
            host.settle(1);
            android.view.ViewGroup shown = (android.view.ViewGroup) host.find("rl_gift_container");
            assertTrue(shown.getChildCount() > 0 && ((TextView) shown.findViewById(R.id.fromUser_gift)).getText().toString().equals("Ann"));
            assertEquals(105, RoomServerStandIn.cashOf(ann));
            assertEquals(20, RoomServerStandIn.cashOf(bob));
            assertEquals("105", ((TextView) host.find("bill_count")).getText().toString());

            // the big gift plays its animation (SvgaFt over the room), read from the file the stand-in serves
            java.util.List<Object> played = new java.util.ArrayList<>();
            ((FragmentActivity) host.front()).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentViewDestroyed(androidx.fragment.app.FragmentManager fm, Fragment f) {
                            if (f instanceof SvgaFt) played.add(((ImageView) f.requireView().findViewById(R.id.iv_svga)).getDrawable());
                        }
                    }, false);
            host.steps("tap:Car;tap:gift_send;wait:2");
            assertEquals(5, RoomServerStandIn.cashOf(ann));
            Fragment ft = ((FragmentActivity) host.front()).getSupportFragmentManager()
                    .findFragmentByTag(SvgaFt.class.getSimpleName());
            if (ft != null) played.add(((ImageView) ft.requireView().findViewById(R.id.iv_svga)).getDrawable());
            assertEquals(1, played.size());
            assertEquals(300, (int) ((SVGADrawable) played.get(0)).getVideoItem().getViewBoxWidth());

            // two roses again with five coins left: the server refuses (code 4), the room asks to recharge
            host.steps("tap:Rose;tap:Rose;tap:gift_send;wait:1");
            assertEquals(5, RoomServerStandIn.cashOf(ann));
            assertTrue(host.texts().contains(host.front().getString(R.string.live_no_enough_currency)));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aUserWithAMountEnteringShowsTheMount() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long bob = host.api.addUser("886", "911111113", "pw1", "Bob", 1);
            host.api.setLive(bob, true);
            long cy = host.api.addUser("886", "911111114", "pw2", "Cy", 1);
            host.api.giveMount(cy, 7, "Dragon", "/style/mount/dragon.svga", svga(200));
            Login.asNewUser(host, "912345671", "abc123", "Ann");
            enterRoom(host, bob, "Bob");

            // Cy rides in on the dragon: the room plays the mount's file from the stand-in and names the rider
            RoomServerStandIn.enterAs(cy, bob);
            host.settle(5);
            SVGADrawable drawable = (SVGADrawable) ((ImageView) host.find("iv_mounts")).getDrawable();
            assertEquals(200, (int) drawable.getVideoItem().getViewBoxWidth());
            String info = ((TextView) host.find("tv_name")).getText().toString();
            assertTrue(info, info.contains("Cy") && info.contains("Dragon"));
        } finally {
            host.stop();
        }
    }
}
