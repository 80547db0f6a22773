/*
 * Image view that loads URLs and drawable resources through Glide, with placeholder, error and
 * fallback drawables read from XML attributes. Static images go either through
 * GlideImageUtils.loadImage or through direct Glide calls, and each direct call first checks
 * isContextAlive. Animated WebP is requested as a WebpDrawable, with a listener that sets the loop
 * count and optional animation callback once the drawable is ready. The start, stop and running
 * helpers then act on whatever drawable the view currently holds.
 */
package com.sky.marslive.component.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.sky.fmstar.R;

import app.util.FileUtils;
import app.util2.GlideImageUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

public class AppCommonImage extends AppCompatImageView {
    private int placeholderRes;
    private int errorRes;
    private int fallbackRes;
    private boolean placeholderEnabled;

    public AppCommonImage(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppCommonImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Requests built with as(WebpDrawable.class) yield a WebpDrawable, so the casts hold.
     * Returning false in both callbacks lets Glide go on and set the result or error drawable on
     * the view.
     */
    private RequestListener webpListener(int loopCount, final Animatable2Compat.AnimationCallback mAnimationCallback) {
        return new RequestListener() {
            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
                             boolean isFirstResource) {
                ((WebpDrawable) resource).setLoopCount(loopCount);
                ((WebpDrawable) resource).registerAnimationCallback(mAnimationCallback);
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }
        };
    }

    public boolean isWebpDrawable() {
        return getDrawable() instanceof WebpDrawable;
    }

    /**
     * Only a context that is itself an Activity is checked for being destroyed or finishing; any
     * other non-null context passes. Glide.with throws for a destroyed activity, and this check
     * keeps such calls from being made.
     */
    private static boolean isContextAlive(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }


    /**
     * override loads for a width x height target instead of measuring the view. A placeholder id
     * of 0 shows no placeholder. Of the direct Glide calls in this class, only this one
     * cross-fades the new image in.
     */
    public void loadSized(String url, int width, int height) {
        com.bumptech.glide.request.RequestOptions req = new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeholderEnabled ? placeholderRes : 0)
                .error(errorRes)
                .fallback(fallbackRes)
                .override(width, height)
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC);

        if (isContextAlive(getContext())) {
            com.bumptech.glide.Glide.with(getContext())
                    .load(url)
                    .apply(req)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(this);
        }
    }

    public void loadWebpAnim(int drawableRid, int loopCount) {
        if (isContextAlive(getContext())) {
            // Glide.with(this) ties the request to the view's host lifecycle, and into(this)
            // cancels any earlier request on this view.
            com.bumptech.glide.Glide.with(this).as(WebpDrawable.class).listener(webpListener(loopCount, null)).load(drawableRid).into(this);
        }
    }

    public void loadWebpAnimWithCallback(int drawableRid, int loopCount, Animatable2Compat.AnimationCallback callback) {
        if (isContextAlive(getContext())) {
            com.bumptech.glide.Glide.with(this).as(WebpDrawable.class).listener(webpListener(loopCount, callback)).load(drawableRid).into(this);
        }
    }

    public void loadWebpAnimUrl(String webpUrl, int loopCount) {
        if (isContextAlive(getContext())) {
            com.bumptech.glide.Glide.with(this).as(WebpDrawable.class).listener(webpListener(loopCount, null)).load(webpUrl).into(this);
        }
    }


    // 播放动态webp
    public boolean startWebpAnim() {
        // Every playback helper acts only when the current drawable is a WebpDrawable; otherwise
        // start returns false, stop does nothing, and the running check reports false.
        if (isWebpDrawable()) {
            ((WebpDrawable) getDrawable()).start();
            return true;
        }
        return false;
    }

    // 停止播放动态webp
    public void stopWebpAnim() {
        if (isWebpDrawable()) {
            ((WebpDrawable) getDrawable()).stop();
        }
    }

    // 获取是否还在播放
    public boolean isWebpRunning() {
        if (isWebpDrawable()) {
            return ((WebpDrawable) getDrawable()).isRunning();
        }
        return false;
    }

    // 设置动态webp
    public void setWebpAnim(@DrawableRes int drawableRid) {
        loadWebpAnim(drawableRid, -1);
    }

    public void setWebpAnim(String webpUrl) {
        // Strings that FileUtils.isWebp rejects are loaded as static images through setImage,
        // using the attribute drawables.
        if (FileUtils.isWebp(webpUrl)) {
            loadWebpAnimUrl(webpUrl, -1);
        } else {
            setImage(webpUrl);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AppCommonImage);
        // All three drawables default to default_holder_logo.
        placeholderRes = attributes.getResourceId(R.styleable.AppCommonImage_imagePlaceholder, R.drawable.default_holder_logo);
        errorRes = attributes.getResourceId(R.styleable.AppCommonImage_imageError, R.drawable.default_holder_logo);
        fallbackRes = attributes.getResourceId(R.styleable.AppCommonImage_imageFallback, R.drawable.default_holder_logo);
        errorRes = attributes.getResourceId(R.styleable.AppCommonImage_imageError, R.drawable.default_holder_logo);
        // Placeholders are on unless the attribute turns them off; when off, loads pass 0 and show
        // none.
        placeholderEnabled = attributes.getBoolean(R.styleable.AppCommonImage_imagePlaceholderEnabled, true);
        attributes.recycle();
    }

    public void setImage(String url) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeholderEnabled ? placeholderRes : 0)
                .error(errorRes)
                .fallback(fallbackRes)
                ;
        // Loading is left to GlideImageUtils with these options, so any lifecycle check is up to
        // it.
        GlideImageUtils.loadImage(url, this, options);
    }


    // 无缓存加载
    public void setImageNoCache(String url) {
        // The no-cache variant differs from loadSized by passing true and DiskCacheStrategy.NONE, and it has no
        // size.
        com.bumptech.glide.request.RequestOptions req = new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeholderEnabled ? placeholderRes : 0)
                .error(errorRes)
                .fallback(fallbackRes)
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
        Context context = getContext();
        if (isContextAlive(context)) {
            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .apply(req)
                    .into(this);
        }
    }


    public void setImageV(String url) {
        // Placeholder and error use fixed drawables, ignoring the XML attributes and
        // placeholderEnabled; only the fallback comes from the attributes.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.default_holder_logo_v)
                .error(R.drawable.default_holder_logo_v)
                .fallback(fallbackRes)
                ;
        GlideImageUtils.loadImage(url, this, options);
    }


    public void setImageH(String url) {
        // Same pattern as setImageV, with its own fixed placeholder and error drawable.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.default_holder_logo_h)
                .error(R.drawable.default_holder_logo_h)
                .fallback(fallbackRes)
                ;

        GlideImageUtils.loadImage(url, this, options);

    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        // Routes URIs through Glide. Unlike the base ImageView, a null URI leaves the current
        // image in place.
        if (uri == null) return;
        setImage(uri.toString());
    }

    public void setImageBanner(String url) {
        // Same fixed-drawable pattern as setImageV, with its own placeholder and error drawable.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.icon_default_bannner)
                .error(R.drawable.icon_default_bannner)
                .fallback(fallbackRes)
                ;

        GlideImageUtils.loadImage(url, this, options);

    }


}
