package com.sky.marslive.component.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import androidx.recyclerview.widget.RecyclerView;
import com.sky.fmstar.R;
import com.sky.fmstar.host.Album;
import com.sky.fmstar.host.AppHost;
import com.sky.fmstar.host.Login;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Publish a moment from the friend tab (text and two photos picked in PhotoListActivity, or a video picked in VideoListActivity, or a private one at the price tapped); nothing entered posts nothing. */
@RunWith(RobolectricTestRunner.class)
public class FriendPublishActivityTest {

    private static void pickPhoto(AppHost host, String photo) throws Exception {
        RecyclerView photos = (RecyclerView) host.find("recycler_view");
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.iv_photo).performClick();
        host.settle(1);
        host.steps("tap:" + photo);
    }

    @Test
    public void publishingNothingClosesWithoutPosting() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            long ann = Login.asNewUser(host, "912345678", "abc123", "Ann");
            AppHost.online();
            host.steps("tap:cl_bottom_friend;tap:tv_publish;tap:tv_photo");
            assertEquals("FriendPublishActivity", host.front().getClass().getSimpleName());
            host.steps("tap:tv_publish");
            assertEquals("AppHomeLiveActivity", host.front().getClass().getSimpleName());
            assertTrue(host.api.momentsOf(ann).isEmpty());
        } finally {
            host.stop();
        }
    }

    @Test
    public void aMomentWithTextAndTwoPickedPhotosIsPublished() throws Exception {
        AppHost host = AppHost.start(false);
        try {
            // a star anchor: may publish private moments
            long ann = Login.asNewUser(host, "912345678", "abc123", "Ann", idx -> host.api.setStarLevel(idx, 1));
            AppHost.online();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
            Album.addPhoto("wide", 60, 40, 0x2266cc);
            Album.addPhoto("tall", 40, 60, 0x22aa44);

            host.steps("tap:cl_bottom_friend;tap:tv_publish;tap:tv_photo;type:et_content=Sunny day");
            // no comment switch served: the switch shows off, and its word beside it says so
            assertFalse(((android.widget.CompoundButton) host.find("switch_comment")).isChecked());
            assertEquals(host.front().getString(R.string.comment_close), ((android.widget.TextView) host.find("tv_comment")).getText().toString());
            pickPhoto(host, "tall.jpg");
            pickPhoto(host, "wide.jpg");
            host.steps("tap:tv_publish;wait:2");

            List<Map<String, Object>> mine = host.api.momentsOf(ann);
            assertEquals(1, mine.size());
            assertEquals("Sunny day", mine.get(0).get("content"));
            assertEquals(2, ((List<?>) mine.get(0).get("imgUrlArr")).size());

            // a video moment: the choice's Video, the upload area opens the video picker, the picked video goes out
            // with the text (PublishVideo) and the server keeps it as the moment's video
            Album.addVideo("clip", 3000, 320, 240);
            host.steps("tap:tv_publish;tap:tv_video;type:et_content=My clip;tap:Video;tap:clip.mp4;tap:tv_publish;wait:2");
            Map<String, Object> video = host.api.momentsOf(ann).stream().filter(m -> "My clip".equals(m.get("content"))).findFirst().orElse(null);
            assertTrue(String.valueOf(host.api.momentsOf(ann)), video != null);
            assertEquals(2, ((Number) video.get("monentType")).intValue());
            List<?> files = (List<?>) video.get("imgUrlArr");
            String kept = String.valueOf(files.get(files.size() - 1));
            assertTrue(kept, kept.endsWith(".mp4"));
            try (java.io.InputStream in = new java.net.URL(kept).openStream()) {
                assertEquals("video clip", new String(in.readAllBytes()));
            }

            // a private moment: the switch on, the second price (its word) tapped is the one chosen and the one it is published at
            host.steps("tap:tv_publish;tap:tv_photo;type:et_content=Beach");
            pickPhoto(host, "wide.jpg");
            host.steps("tap:switch_private;tap:3000");
            assertTrue(host.find("pay_2").isSelected());
            assertFalse(host.find("pay_1").isSelected());
            host.steps("tap:tv_publish;wait:2");
            Map<String, Object> beach = host.api.momentsOf(ann).stream().filter(m -> "Beach".equals(m.get("content"))).findFirst().orElse(null);
            assertTrue(String.valueOf(host.api.momentsOf(ann)), beach != null);
            assertEquals(1, ((Number) beach.get("isPay")).intValue());
            assertEquals(3000, ((Number) beach.get("payCoin")).intValue());
        } finally {
            host.stop();
        }
    }
}
