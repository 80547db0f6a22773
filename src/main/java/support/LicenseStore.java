package support;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the effect SDK's licence file: the one downloaded, or else the one the app ships in its
 * assets ({@value #ASSET}), if it ships one. It makes no licence of its own.
 */
public class LicenseStore {

    public static final String FILE_NAME = "SenseME.lic";
    public static final String ASSET = "license/" + FILE_NAME;

    public static File getFile(Context context) {
        return new File(context.getFilesDir(), FILE_NAME);
    }

    public static void save(Context context, String licence) {
        try (OutputStream out = new FileOutputStream(getFile(context))) {
            out.write(licence.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Uses the licence shipped in the assets; without one, no licence is kept. */
    public static void useFallback(Context context) {
        try (InputStream in = context.getAssets().open(ASSET);
             OutputStream out = new FileOutputStream(getFile(context))) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException e) {
            getFile(context).delete();
        }
    }
}
