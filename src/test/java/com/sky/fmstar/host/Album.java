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
    private static Object registeredFor;

    private Album() {}

    /** The media store: one DATA column, the photos added so far (newest first, as the picker asks). */
    public static class MediaProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            for (int i = PHOTOS.size() - 1; i >= 0; i--) c.addRow(new Object[]{PHOTOS.get(i)});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Writes a small JPEG (w x h, one colour) to the device and lists it in the media store. */
    public static String addPhoto(String name, int w, int h, int rgb) throws Exception {
        if (registeredFor != RuntimeEnvironment.getApplication()) {
            registeredFor = RuntimeEnvironment.getApplication();
            PHOTOS.clear();
            Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        }
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) image.setRGB(x, y, rgb);
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name + ".jpg");
        ImageIO.write(image, "jpg", file);
        PHOTOS.add(file.getAbsolutePath());
        return file.getAbsolutePath();
    }
}
