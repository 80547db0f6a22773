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

import i0.c_2;

import p0.g_2;

import q0.j_2;

import x.a_2;

import z.q_2;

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
     * The resource is cast to WebpDrawable without a check, so this listener must only be attached
     * to requests typed WebpDrawable.class. Both callbacks return false.
     */
    private g_2 webpListener(int loopCount, final Animatable2Compat.AnimationCallback mAnimationCallback) {
        return new g_2() {
            @Override
            public boolean g(Object resource, Object model, j_2 target, a_2 dataSource,
                             boolean isFirstResource) {
                ((WebpDrawable) resource).n(loopCount);
                ((WebpDrawable) resource).registerAnimationCallback(mAnimationCallback);
                return false;
            }

            @Override
            public boolean b(q_2 e, Object model, j_2 target, boolean isFirstResource) {
                return false;
            }
        };
    }

    public boolean isWebpDrawable() {
        return getDrawable() instanceof WebpDrawable;
    }

    /**
     * Loads are skipped for a null context or a finishing or destroyed Activity. Non-Activity
     * contexts always pass.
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


    public void loadSized(String url, int width, int height) {
        // The placeholder resource is passed only when enabled; otherwise 0 is passed.
        p0.h_2 req = new p0.h_2()
                .d0(placeholderEnabled ? placeholderRes : 0)
                .m(errorRes)
                .n(fallbackRes)
                .c0(width, height)
                .l0(false)
                .k(z.j_2.e);

        if (isContextAlive(getContext())) {
            com.bumptech.glide.b_2.t(getContext())
                    .s(url)
                    .b(req)
                    .P0(c_2.l())
                    .D0(this);
        }
    }

    public void loadWebpAnim(int drawableRid, int loopCount) {
        if (isContextAlive(getContext())) {
            com.bumptech.glide.b_2.u(this).b(WebpDrawable.class).F0(webpListener(loopCount, null)).G0(drawableRid).D0(this);
        }
    }

    public void loadWebpAnimWithCallback(int drawableRid, int loopCount, Animatable2Compat.AnimationCallback callback) {
        if (isContextAlive(getContext())) {
            // The callback is registered again on every successful load.
            com.bumptech.glide.b_2.u(this).b(WebpDrawable.class).F0(webpListener(loopCount, callback)).G0(drawableRid).D0(this);
        }
    }

    public void loadWebpAnimUrl(String webpUrl, int loopCount) {
        if (isContextAlive(getContext())) {
            com.bumptech.glide.b_2.u(this).b(WebpDrawable.class).F0(webpListener(loopCount, null)).I0(webpUrl).D0(this);
        }
    }


    // 播放动态webp
    public boolean startWebpAnim() {
        // Acts only when the current drawable is a WebpDrawable; otherwise it returns false.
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
        // URLs that are not webp are loaded as ordinary images through setImage.
        if (FileUtils.isWebp(webpUrl)) {
            loadWebpAnimUrl(webpUrl, -1);
        } else {
            setImage(webpUrl);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AppCommonImage);
        // Indices are positions in R.styleable.AppCommonImage. All three drawables default to
        // default_holder_logo.
        placeholderRes = attributes.getResourceId(3, R.drawable.default_holder_logo);
        errorRes = attributes.getResourceId(0, R.drawable.default_holder_logo);
        fallbackRes = attributes.getResourceId(1, R.drawable.default_holder_logo);
        errorRes = attributes.getResourceId(0, R.drawable.default_holder_logo);
        // The placeholder is shown unless the attribute turns it off.
        placeholderEnabled = attributes.getBoolean(2, true);
        attributes.recycle();
    }

    public void setImage(String url) {
        p0.h_2 options = new p0.h_2()
                .d0(placeholderEnabled ? placeholderRes : 0)
                .m(errorRes)
                .n(fallbackRes)
                ;
        // Unlike the direct loads, this does not check whether the context is alive.
        GlideImageUtils.loadImage(url, this, options);
    }


    // 无缓存加载
    public void setImageNoCache(String url) {
        // The no-cache variant differs from loadSized by passing true and z.j_2.b, and it has no
        // size.
        p0.h_2 req = new p0.h_2()
                .d0(placeholderEnabled ? placeholderRes : 0)
                .m(errorRes)
                .n(fallbackRes)
                .l0(true)
                .k(z.j_2.b);
        Context context = getContext();
        if (isContextAlive(context)) {
            com.bumptech.glide.b_2.t(context)
                    .s(url)
                    .b(req)
                    .D0(this);
        }
    }


    public void setImageV(String url) {
        // The V, H and Banner loaders use fixed placeholder and error drawables and ignore
        // placeholderEnabled and errorRes; only fallbackRes comes from the attributes.
        p0.h_2 options = new p0.h_2()
                .d0(R.drawable.default_holder_logo_v)
                .m(R.drawable.default_holder_logo_v)
                .n(fallbackRes)
                ;
        GlideImageUtils.loadImage(url, this, options);
    }


    public void setImageH(String url) {
        p0.h_2 options = new p0.h_2()
                .d0(R.drawable.default_holder_logo_h)
                .m(R.drawable.default_holder_logo_h)
                .n(fallbackRes)
                ;

        GlideImageUtils.loadImage(url, this, options);

    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        // A null Uri is ignored and the current image stays. Any other Uri is loaded as a URL
        // string.
        if (uri == null) return;
        setImage(uri.toString());
    }

    public void setImageBanner(String url) {
        p0.h_2 options = new p0.h_2()
                .d0(R.drawable.icon_default_bannner)
                .m(R.drawable.icon_default_bannner)
                .n(fallbackRes)
                ;

        GlideImageUtils.loadImage(url, this, options);

    }


}
