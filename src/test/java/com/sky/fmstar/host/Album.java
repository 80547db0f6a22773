package com.sky.fmstar.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: photos on the device (files listed by a media-store provider, which Robolectric lacks); AppHost
 * puts a few there, tests add their own.
 */
public final class Album {
    private static final List<String> PHOTOS = new ArrayList<>();
    /** Videos: path, duration (ms), width, height. */
    private static final List<Object[]> VIDEOS = new ArrayList<>();
    private static Object registeredFor;

    private Album() {}

    /** The media store: one DATA column, the photos added so far (newest first, as the picker asks). */
    public static class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (uri.getPathSegments().contains("video")) return videos(projection, args);
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            for (int i = PHOTOS.size() - 1; i >= 0; i--) c.addRow(new Object[]{PHOTOS.get(i)});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The videos, newest first, with the columns asked for; with a selection argument only the video of that path. */
    private static Cursor videos(String[] projection, String[] args) {
        List<String> columns = java.util.Arrays.asList(MediaStore.MediaColumns.DATA, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT);
        MatrixCursor c = new MatrixCursor(projection);
        for (int i = VIDEOS.size() - 1; i >= 0; i--) {
            if (args != null && args.length > 0 && !args[0].equals(VIDEOS.get(i)[0])) continue;
            Object[] row = new Object[projection.length];
            for (int k = 0; k < projection.length; k++) row[k] = VIDEOS.get(i)[columns.indexOf(projection[k])];
            c.addRow(row);
        }
        return c;
    }

    /** Writes a small video file (its bytes only: no frame can be read from it) and lists it in the media store. */
    public static String addVideo(String name, int durationMs, int w, int h) throws Exception {
        mediaStore();
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name + ".mp4");
        java.nio.file.Files.write(file.toPath(), ("video " + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        VIDEOS.add(new Object[]{file.getAbsolutePath(), durationMs, w, h});
        return file.getAbsolutePath();
    }

    /** The media store of this test's device, empty at first. */
    private static void mediaStore() {
        if (registeredFor != RuntimeEnvironment.getApplication()) {
            registeredFor = RuntimeEnvironment.getApplication();
            PHOTOS.clear();
            VIDEOS.clear();
            Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        }
    }

    /** Writes a small JPEG (w x h, one colour) to the device and lists it in the media store. */
    public static String addPhoto(String name, int w, int h, int rgb) throws Exception {
        mediaStore();
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) image.setRGB(x, y, rgb);
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name + ".jpg");
        ImageIO.write(image, "jpg", file);
        PHOTOS.add(file.getAbsolutePath());
        return file.getAbsolutePath();
    }
}
