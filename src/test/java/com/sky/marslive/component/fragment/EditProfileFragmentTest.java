/*
 * Edits Ann's profile from the Me tab and checks each change in three places: the edit screen's
 * text, the room server's record and AppUser. openEditProfile logs Ann in and opens the edit
 * screen, and it sets the host and me fields the tests and the @After hook rely on. Nickname and
 * signature are edited on EditTextActivity and saved through its menu. Sex and birthday use
 * dialogs. The avatar goes through the photo picker, whose photo must be added before the screen
 * opens.
 */
package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.sky.album.PhotoListActivity;
import com.sky.fmstar.R;
import com.sky.fmstar.host.Album;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.MeHost;
import com.sky.marslive.component.activity.EditTextActivity;
import com.sky.marslive.model.AppUser;
import com.sky.standin.room.RoomServerStandIn;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the start: Me → edit profile; nickname, signature and sex saved through the socket, the birthday through the API, the avatar through the picker. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest {
    private AppHost host;
    /**
     * Ann's idx, read from AppUser after login and used to query the room server and the API.
     */
    private long me;

    @After
    public void stop() {
        if (host != null) host.stop();
    }

    private void openEditProfile() throws Exception {
        host = MeHost.loggedIn("912000001", "Ann");
        me = AppUser.get().getIdx();
        host.steps("tap:cl_bottom_me;tap:tv_user_edit");
    }

    @Test
    public void aBlankNicknameIsRefusedAndNewNicknameSignatureSexAndBirthdayAreSaved() throws Exception {
        openEditProfile();
        // Only spaces: saving must keep EditTextActivity open and show the nick_empty toast.
        host.steps("tap:nickname_layout;type:et_first_editor=   ");
        MeHost.menu(host, "save");
        assertEquals(EditTextActivity.class, host.front().getClass());
        assertEquals(host.front().getString(R.string.nick_empty), ShadowToast.getTextOfLatestToast());

        host.steps("type:et_first_editor=Annie");
        MeHost.menu(host, "save");
        host.steps("tap:sign_layout;type:et_second_editor=Hello there");
        MeHost.menu(host, "save");
        assertEquals("Annie", ((TextView) host.find("nickname")).getText().toString());
        assertEquals("Hello there", ((TextView) host.find("sign")).getText().toString());
        // The room server keeps the profile as {nickname, signature}, in that order.
        assertArrayEquals(new String[]{"Annie", "Hello there"}, RoomServerStandIn.profileOf(me));
        assertEquals("Annie", AppUser.get().getNickname());

        // the sex: male chosen in the dialog goes to the room server, which answers with it
        host.steps("tap:sex_layout;tap:radioMale;tap:ok");
        assertEquals(host.front().getString(R.string.boy), ((TextView) host.find("sex")).getText().toString());
        // The room server records male as 1, and AppUser gets the same value from its answer.
        assertEquals(1, RoomServerStandIn.genderOf(me, -1));
        assertEquals(1, AppUser.get().getSex());

        // the birthday: the date picked (the picker opens on 1990-10-15) is kept by the API in seconds
        host.steps("tap:age_layout;tap:OK");
        assertEquals("1990-10-15", ((TextView) host.find("age")).getText().toString());
        assertEquals(host.front().getString(R.string.change_success), ShadowToast.getTextOfLatestToast());
        // Expected value: 1990-10-15 at midnight in the system default zone, as epoch seconds.
        assertEquals(java.time.LocalDate.of(1990, 10, 15).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond(),
                (long) host.api.birthdayOf(me));
    }

    @Test
    public void anAvatarPickedFromThePhotosIsUploadedAndShown() throws Exception {
        // Added before the edit screen opens so the picker lists it as me.jpg.
        Album.addPhoto("me", 40, 30, 0xcc8844);
        openEditProfile();
        host.steps("tap:user_head");
        assertEquals(PhotoListActivity.class, host.front().getClass());
        host.steps("tap:me.jpg;wait:1");
        // The uploaded avatar's path contains /upload/head/<me>_ for Ann's idx.
        assertTrue(AppUser.get().getPhoto(), AppUser.get().getPhoto().contains("/upload/head/" + me + "_"));
    }
}
