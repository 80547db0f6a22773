package com.sky.marslive.component.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.TextView;
import com.sky.album.PhotoListActivity;
import com.sky.fmstar.R;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.MeHost;
import com.sky.marslive.component.activity.EditTextActivity;
import com.sky.marslive.model.AppUser;
import com.sky.standin.room.RoomServerStandIn;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job F1 from the start: Me → edit profile; nickname and signature saved through the socket, the birthday through the API, the avatar through the picker. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest {
    /** The device's photos (the media store): one picture. */
    public static class Photos extends android.content.ContentProvider {
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) { return "image/jpeg"; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            c.addRow(new Object[]{path});
            return c;
        }
    }

    private AppHost host;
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
    public void aBlankNicknameIsRefusedAndNewNicknameSignatureAndBirthdayAreSaved() throws Exception {
        openEditProfile();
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
        assertArrayEquals(new String[]{"Annie", "Hello there"}, RoomServerStandIn.profileOf(me));
        assertEquals("Annie", AppUser.get().getNickname());

        // the birthday: the date picked (the picker opens on 1990-10-15) is kept by the API in seconds
        host.steps("tap:age_layout;tap:OK");
        assertEquals("1990-10-15", ((TextView) host.find("age")).getText().toString());
        assertEquals(host.front().getString(R.string.change_success), ShadowToast.getTextOfLatestToast());
        assertEquals(java.time.LocalDate.of(1990, 10, 15).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond(),
                (long) host.api.birthdayOf(me));
    }

    @Test
    public void anAvatarPickedFromThePhotosIsUploadedAndShown() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Photos.path = photo.getPath();
        org.robolectric.Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        openEditProfile();

        android.app.Activity profile = host.front();
        host.steps("tap:user_head");
        android.app.Activity picker = host.front();
        assertEquals(PhotoListActivity.class, picker.getClass());
        GridView grid = (GridView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        grid.performItemClick(null, 0, 0);
        shadowOf(profile).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        host.settle(3);
        assertTrue(AppUser.get().getPhoto(), AppUser.get().getPhoto().contains("/upload/head/" + me + "_"));
    }
}
