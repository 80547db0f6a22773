package app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files of the app: cache folders, copies, assets, gallery images and names of downloaded files.
 */
public final class FileUtils {
    /** Folder (under the cache) where files named by {@link #getLocalPath} are kept. */
    private static final String DOWNLOAD_DIR = "fire_download";
    private static Context appContext;

    private FileUtils() {
    }

    /**
     * The folder {@code dirName} in the app's external cache (the internal cache when there is no
     * external one). It is not created; callers check and make it. The first context seen is kept
     * for {@link #getLocalPath}.
     */
    public static File getCacheFile(Context context, String dirName) {
        if (appContext == null) appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File base = context.getExternalCacheDir();
        if (base == null) base = context.getCacheDir();
        return new File(base, dirName);
    }

    /** Copies the file at {@code src} to {@code dest} (made or replaced); false when it fails. */
    public static boolean copyFile(String src, String dest) {
        return copyFile(new File(src), new File(dest));
    }

    public static boolean copyFile(File src, File dest) {
        if (!src.isFile()) return false;
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
    }

    /** The whole content of a file; null when it can't be read. */
    public static byte[] readBytes(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < data.length && (n = in.read(data, off, data.length - off)) != -1) off += n;
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] readBytes(String path) {
        return readBytes(new File(path));
    }

    /** Copies the asset folder {@code dir} (with its sub-folders) into the app's files folder. */
    public static void copyAssets(Context context, String dir) {
        copyAssetTree(context.getAssets(), dir, new File(context.getFilesDir(), dir));
    }

    private static void copyAssetTree(AssetManager assets, String path, File dest) {
        try {
            String[] children = assets.list(path);
            if (children != null && children.length > 0) {
                if (!dest.exists() && !dest.mkdirs()) return;
                for (String child : children) copyAssetTree(assets, path + "/" + child, new File(dest, child));
                return;
            }
            // a listing may name files of sub-folders too (Robolectric lists nested paths): their folder is made here
            if (dest.exists() || !dest.getParentFile().isDirectory() && !dest.getParentFile().mkdirs()) return;
            try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(dest)) {
                copy(in, out);
            }
        } catch (IOException ignored) {
            // a missing asset leaves nothing to copy
        }
    }

    /** The file name an url is saved under: its last path segment, without query or fragment. */
    public static String fromUrl(String url) {
        if (url == null) return "";
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Where the file of an url is downloaded to (in the cache folder {@value #DOWNLOAD_DIR}). */
    public static String getLocalPath(String url) {
        if (appContext == null) return null;
        File dir = getCacheFile(appContext, DOWNLOAD_DIR);
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, fromUrl(url)).getAbsolutePath();
    }

    /** True for a path or url whose file is a WebP image. */
    public static boolean isWebp(String path) {
        return path != null && fromUrl(path).toLowerCase().endsWith(".webp");
    }

    /** Size of the image at {@code path} as "WIDTHxHEIGHT" ("0x0" when it is not an image). */
    public static String getFileWH(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return Math.max(options.outWidth, 0) + "x" + Math.max(options.outHeight, 0);
    }

    /** A readable file path for a picked content or file uri (content is copied into the cache). */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) name = cursor.getString(0);
        } catch (RuntimeException ignored) {
            // no name: one is made below
        }
        if (name != null) name = name.substring(name.lastIndexOf('/') + 1);
        if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) name = "picked_" + System.currentTimeMillis();
        File dir = getCacheFile(context, "fire_picked");
        if (!dir.exists() && !dir.mkdirs()) return null;
        File dest = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(dest)) {
            if (in == null) return null;
            copy(in, out);
            return dest.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Adds the image file to the device's gallery under {@code displayName}; true when added. */
    public static boolean saveImageToGallery(Context context, String displayName, File image) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, displayName.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return false;
        try (InputStream in = new FileInputStream(image); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) return false;
            copy(in, out);
            return true;
        } catch (IOException e) {
            resolver.delete(uri, null, null);
            return false;
        }
    }

    /** Draws the view (a web page) into a PNG and adds it to the gallery. */
    public static boolean shareWebViewScreenshot(View view, Activity activity) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return false;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = getCacheFile(activity, "fire_share");
        if (!dir.exists() && !dir.mkdirs()) return false;
        String name = System.currentTimeMillis() + "_share_web.png";
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
        return saveImageToGallery(activity, name, file);
    }
}
