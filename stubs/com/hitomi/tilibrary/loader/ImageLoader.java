// Replacement for Transferee's image-loader contract (not the library): puts the image at url into a view.
package com.hitomi.tilibrary.loader;

import android.widget.ImageView;

public interface ImageLoader {

    void showImage(String url, ImageView target);
}
