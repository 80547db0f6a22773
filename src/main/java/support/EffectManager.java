/*
 * Lazily creates one shared instance, whose prepare makes a "style" folder under the app's files
 * folder. BeautyRepository.init must run first; without a context, prepare returns early and
 * getPackageDir stays null.
 */
package support;

import android.content.Context;

import java.io.File;

/** Prepares the folder the downloaded style packages are kept in. */
public class EffectManager {

    private static EffectManager instance;
    private File packageDir;

    public static synchronized EffectManager getInstance() {
        if (instance == null) instance = new EffectManager();
        return instance;
    }

    public void prepare() {
        Context context = BeautyRepository.getContext();
        if (context == null) return;
        packageDir = new File(context.getFilesDir(), "style");
        if (!packageDir.exists()) packageDir.mkdirs();
    }

    public File getPackageDir() {
        return packageDir;
    }
}
