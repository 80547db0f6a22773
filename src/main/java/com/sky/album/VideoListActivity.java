/*
 * Specialises the photo picker for videos. The inherited list is filled from the video media
 * store, and its thumbnails come from video frames. A tap builds a Video from the media store row
 * whose file path matches, saves a cover frame as a JPEG in the cache directory, and returns the
 * Video to the caller as the "video" extra before closing.
 */
package com.sky.album;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.sky.album.entity.Video;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's video picker: the device's videos (media store, newest first). A tap returns the
 * picked {@link Video} as "video" to request 409, with a cover frame written to the cache.
 */
public class VideoListActivity extends PhotoListActivity {

    /** Opens the picker for a result (request 409) from the fragment if given, else from the activity. */
    public static void start(Activity activity, Fragment fragment, int maxCount) {
        Intent intent = new Intent(activity, VideoListActivity.class).putExtra("maxCount", maxCount);
        // The same request code 409 is used either way, so the result arrives in the
        // onActivityResult of whichever component started the picker.
        if (fragment != null) fragment.startActivityForResult(intent, 409);
        else activity.startActivityForResult(intent, 409);
    }

    @Override
    protected Uri mediaUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    protected Bitmap thumbnail(String path) {
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Video video = new Video();
        video.path = paths.get(position);
        // The row is matched on its file path column; if no row matches, duration stays 0 and
        // mimeType and thumbnail stay null.
        try (Cursor c = getContentResolver().query(mediaUri(), new String[]{MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT},
                MediaStore.MediaColumns.DATA + "=?", new String[]{video.path}, null)) {
            if (c != null && c.moveToFirst()) {
                video.duration = c.getInt(0);
                // Width and height are stored as decimal text, so a 1920 x 1080 video gives "1920"
                // in mimeType and "1080" in thumbnail.
                video.mimeType = String.valueOf(c.getInt(1));
                video.thumbnail = String.valueOf(c.getInt(2));
            }
        }
        Bitmap cover = thumbnail(video.path);
        if (cover != null) {
            // The millisecond timestamp gives each pick its own cover file; if there is no frame
            // or the write fails, title stays null and the Video is still returned.
            File file = new File(getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                cover.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                video.title = file.getAbsolutePath();
            } catch (Exception ignored) {
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("video", video));
        finish();
    }
}
