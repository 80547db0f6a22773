/*
 * Loads image URLs into ImageViews through Glide, with one shared drawable for placeholder, error
 * and fallback. It skips the request when the view's context is a destroyed or finishing Activity,
 * because Glide.with rejects destroyed activities.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.sky.fmstar.R;

public abstract class GlideImageUtils {

    /**
     * The placeholder shows while loading, error shows on failure, and fallback shows when the url
     * is null. Each call builds a new options object.
     */
    public static RequestOptions defaultRequestOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.default_holder_logo)
                .error(R.drawable.default_holder_logo)
                .fallback(R.drawable.default_holder_logo);
    }

    private static boolean isContextAlive(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    public static void loadImage(String url, ImageView imageView) {
        loadImage(url, imageView, defaultRequestOptions());
    }

    public static void loadImage(String url, ImageView imageView, RequestOptions options) {
        Context ctx = imageView.getContext();
        if (isContextAlive(ctx)) {
            com.bumptech.glide.Glide.with(ctx).load(url).apply(options).into(imageView);
        }
    }

}
