// Replacement for Transferee's Glide image loader (not the library): loads the image with Glide, keeping
// the view's current picture as the placeholder until it arrives.
package com.hitomi.tilibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class GlideImageLoader implements ImageLoader {

    private final Context context;

    private GlideImageLoader(Context context) {
        this.context = context;
    }

    public static GlideImageLoader with(Context context) {
        return new GlideImageLoader(context);
    }

    @Override
    public void showImage(String url, ImageView target) {
        Glide.with(context).load(url).placeholder(target.getDrawable()).into(target);
    }
}
