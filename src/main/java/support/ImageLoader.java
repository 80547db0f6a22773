package support;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads the thumbnails of the beauty lists (a file path or an url) into their views. */
public interface ImageLoader {

    ImageLoader loader = (context, path, view) -> Glide.with(context).load(path).into(view);

    void load(Context context, String path, ImageView view);
}
