/*
 * Declares eight view fields for a layout and the static entry points that inflate that layout or
 * bind an existing view tree to it. Every entry point ends in the library's inflateInternal or
 * bind with the same layout id. When the caller passes no component, the default binding component
 * is supplied. A concrete subclass fills the fields from the views it has mapped.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public abstract class VideoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.sky.marslive.component.view.AppCommonImage ivWaiting;
    @NonNull
    public final android.widget.FrameLayout layoutAnchorBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPkLoad;
    @NonNull
    public final android.widget.LinearLayout llLoading;
    @NonNull
    public final com.sky.marslive.component.view.AppCommonImage sdCover;
    @NonNull
    public final android.widget.TextView tvLoading;
    @NonNull
    public final android.widget.FrameLayout videoRoot;
    @NonNull
    public final com.tencent.rtmp.ui.TXCloudVideoView videoView;

    /**
     * The subclass passes in views it has already found in the inflated tree, together with the
     * number of observed local fields it needs.
     */
    protected VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sky.marslive.component.view.AppCommonImage ivWaiting
        , android.widget.FrameLayout layoutAnchorBg
        , androidx.constraintlayout.widget.ConstraintLayout layoutPkLoad
        , android.widget.LinearLayout llLoading
        , com.sky.marslive.component.view.AppCommonImage sdCover
        , android.widget.TextView tvLoading
        , android.widget.FrameLayout videoRoot
        , com.tencent.rtmp.ui.TXCloudVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWaiting = ivWaiting;
        this.layoutAnchorBg = layoutAnchorBg;
        this.layoutPkLoad = layoutPkLoad;
        this.llLoading = llLoading;
        this.sdCover = sdCover;
        this.tvLoading = tvLoading;
        this.videoRoot = videoRoot;
        this.videoView = videoView;
    }

    @NonNull
    public static VideoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Has no parent and no attaching, so the caller must add the returned root to a view tree
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout parameters are not resolved against any parent,
        // and attachToRoot is fixed to false.
        return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, null, false, component);
    }
    @NonNull
    @Deprecated
    public static VideoFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideoFragmentBinding>inflateInternal(inflater, R.layout.video_fragment, root, attachToRoot, component);
    }

    public static VideoFragmentBinding bind(@NonNull android.view.View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout id.
        return (VideoFragmentBinding)bind(component, view, R.layout.video_fragment);
    }
}
