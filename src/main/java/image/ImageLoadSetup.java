package image;

import android.widget.ImageView;

/**
 * The app-wide image-loading hook: BaseApp installs the loader (Glide, through GlideImageUtils) at start-up and
 * views that show pictures by URL load them through it.
 */
public final class ImageLoadSetup {

    public static final ImageLoadSetup INSTANCE = new ImageLoadSetup();

    public interface Loader {
        void load(String url, ImageView imageView);
    }

    private Loader loader;

    private ImageLoadSetup() {
    }

    public void init(Loader loader) {
        this.loader = loader;
    }

    public void load(String url, ImageView imageView) {
        if (loader != null) {
            loader.load(url, imageView);
        }
    }
}
