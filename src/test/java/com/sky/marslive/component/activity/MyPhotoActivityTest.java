package com.sky.marslive.component.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.sky.fmstar.R;
import com.sky.fmstar.host.Album;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import com.sky.fmstar.host.MeHost;
import com.sky.marslive.model.UploadPhoto;
import com.zhpan.bannerview.BannerViewPager;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From the start: Me → edit profile → photo album; the album's photos, an upload from the picker, the preview, deletes; then a voice intro recorded and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class MyPhotoActivityTest {
    private static View slot(AppHost host, int position, int id) {
        RecyclerView grid = (RecyclerView) host.find("recycler_view");
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static void tap(AppHost host, int position, int id) throws Exception {
        View v = slot(host, position, id);
        assertEquals("slot " + position + " " + v, View.VISIBLE, v.getVisibility());
        v.performClick();
        host.settle(2);
    }

    @Test
    public void albumListsUploadsPreviewsAndDeletes() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            AppHost.online();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
            byte[] jpeg = Files.readAllBytes(Paths.get(Album.addPhoto("green", 40, 30, 0x22aa44)));
            long[] me = new long[1];
            Login.asNewUser(host, "918600001", "abc123", "Pia", idx -> {
                me[0] = idx;
                host.api.setStarLevel(idx, 1); // the album is an anchor's (EditProfileFragment shows it to star anchors)
                host.api.addAlbumPhoto(idx, jpeg);
                host.api.addAlbumPhoto(idx, jpeg);
            });
            List<String> first = host.api.albumOf(me[0]);
            host.steps("tap:cl_bottom_me;tap:tv_user_edit;tap:photo_layout");
            Activity album = host.front();
            assertEquals(MyPhotoActivity.class, album.getClass());
            assertEquals(View.VISIBLE, slot(host, 1, R.id.iv_photo).getVisibility());
            assertEquals(View.VISIBLE, slot(host, 2, R.id.iv_add).getVisibility());
            // the slots in rows of three: the two photos and the add slot side by side, the fourth below them
            RecyclerView grid = (RecyclerView) host.find("recycler_view");
            View[] cells = new View[4];
            for (int i = 0; i < 4; i++) cells[i] = grid.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(cells[0].getTop(), cells[2].getTop());
            assertTrue(cells[0].getRight() <= cells[1].getLeft() && cells[1].getRight() <= cells[2].getLeft());
            assertTrue(cells[3].getTop() >= cells[0].getBottom());

            // a photo from the device's picker goes in the third slot
            tap(host, 2, R.id.iv_add);
            host.steps("tap:green.jpg");
            host.settle(3);
            List<String> now = host.api.albumOf(me[0]);
            assertEquals(3, now.size());
            String uploaded = now.get(2);
            assertEquals(View.VISIBLE, slot(host, 2, R.id.iv_photo).getVisibility());

            // the first photo deleted: its slot is empty, and a tap on the uploaded one previews that one
            MeHost.menu(host, "edit");
            tap(host, 0, R.id.iv_delete);
            assertEquals(Arrays.asList(first.get(1), uploaded), host.api.albumOf(me[0]));
            assertEquals(View.VISIBLE, slot(host, 0, R.id.iv_add).getVisibility());
            tap(host, 2, R.id.iv_photo);
            BannerViewPager<?> preview = (BannerViewPager<?>) host.find("recycler_pictures");
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            List<?> pictures = ((com.zhpan.bannerview.BaseBannerAdapter<?>) ((androidx.viewpager2.widget.ViewPager2) preview.getChildAt(0)).getAdapter()).getData();
            String url = ((UploadPhoto) pictures.get(preview.getCurrentItem())).getImgURL();
            assertEquals(uploaded, url.substring(0, 45) + url.substring(47));

            // the uploaded photo deleted again
            host.steps("back");
            tap(host, 2, R.id.iv_delete);
            assertEquals(Arrays.asList(first.get(1)), host.api.albumOf(me[0]));

            // The voice intro (also a star anchor's): recorded for six seconds, stopped, finished; it is uploaded and
            // the profile offers to play it
            host.steps("back;tap:audio_layout;tap:" + host.front().getString(R.string.record_card_start_btn) + ";wait:6;tap:"
                    + host.front().getString(R.string.record_card_stop) + ";tap:tv_finish");
            assertEquals(host.front().getString(R.string.upload_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            String voice = host.api.voiceUrlOf(me[0]);
            assertTrue(voice, voice.matches("http://.*/upload/.*\\?second=[5-9]"));
            assertEquals(host.front().getString(R.string.record_card_play), ((android.widget.TextView) host.find("tv_start")).getText().toString());
            host.steps("back;back;tap:tv_user_edit");
            assertEquals(host.front().getString(R.string.record_card_play), ((android.widget.TextView) host.find("audio")).getText().toString());
        } finally {
            host.stop();
        }
    }
}
