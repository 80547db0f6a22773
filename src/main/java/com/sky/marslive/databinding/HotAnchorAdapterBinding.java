/*
 * Declares the binding for the hot_anchor_adapter layout as fifteen public final view references
 * and no variables, so callers set content on the views directly. The constructor only stores the
 * views it is handed. The static inflate and bind methods supply the default binding component
 * when none is given and hand off to ViewDataBinding with hot_anchor_adapter as the layout.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * LAYOUT
 */
public abstract class HotAnchorAdapterBinding extends ViewDataBinding {
    /**
     * FIELDS
     */
    @NonNull
    public final androidx.cardview.widget.CardView card;
    /**
     * Receives the view from slot 14 of the bindings array in the subclass in this document.
     */
    @NonNull
    public final android.widget.ImageView ivActiveIcon;
    @NonNull
    public final com.sky.marslive.component.view.AppCommonImage ivHotDress;
    @NonNull
    public final com.sky.marslive.component.view.AppCommonImage ivLabelBg;
    @NonNull
    public final com.sky.marslive.component.view.AppCircleImage ivNativeFlag;
    /**
     * Receives slot 5, the iv_pk_tag view.
     */
    @NonNull
    public final android.widget.ImageView ivPkTag;
    @NonNull
    public final android.widget.ImageView ivRoomLock;
    /**
     * Typed as the custom HotAnchorStarLayout, so callers can use its own methods without a cast.
     */
    @NonNull
    public final com.sky.marslive.component.view.HotAnchorStarLayout layoutAnchorStar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLabel;
    /**
     * Filled from slot 1, the sd_anchor_cover view.
     */
    @NonNull
    public final com.sky.marslive.component.view.AppCommonImage sdAnchorCover;
    /**
     * Held as an ImageView, not a TextView, whatever its name.
     */
    @NonNull
    public final android.widget.ImageView tvAnchorFlag;
    @NonNull
    public final android.widget.TextView tvFamily;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvNickname;
    /**
     * The last constructor argument, filled from slot 11.
     */
    @NonNull
    public final android.widget.TextView tvViewNum;

    /**
     * CONSTRUCTOR
     */
    protected HotAnchorAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.ImageView ivActiveIcon
        , com.sky.marslive.component.view.AppCommonImage ivHotDress
        , com.sky.marslive.component.view.AppCommonImage ivLabelBg
        , com.sky.marslive.component.view.AppCircleImage ivNativeFlag
        , android.widget.ImageView ivPkTag
        , android.widget.ImageView ivRoomLock
        , com.sky.marslive.component.view.HotAnchorStarLayout layoutAnchorStar
        , androidx.constraintlayout.widget.ConstraintLayout layoutLabel
        , com.sky.marslive.component.view.AppCommonImage sdAnchorCover
        , android.widget.ImageView tvAnchorFlag
        , android.widget.TextView tvFamily
        , android.widget.TextView tvLabel
        , android.widget.TextView tvNickname
        , android.widget.TextView tvViewNum
    ) {
        // _localFieldCount goes straight to the base class; the subclass in this document passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored once and, being final, never reassigned, so views must be in
        // place before construction.
        this.card = card;
        this.ivActiveIcon = ivActiveIcon;
        this.ivHotDress = ivHotDress;
        this.ivLabelBg = ivLabelBg;
        this.ivNativeFlag = ivNativeFlag;
        this.ivPkTag = ivPkTag;
        this.ivRoomLock = ivRoomLock;
        this.layoutAnchorStar = layoutAnchorStar;
        this.layoutLabel = layoutLabel;
        this.sdAnchorCover = sdAnchorCover;
        this.tvAnchorFlag = tvAnchorFlag;
        this.tvFamily = tvFamily;
        this.tvLabel = tvLabel;
        this.tvNickname = tvNickname;
        this.tvViewNum = tvViewNum;
    }

    /**
     * STATIC METHODS
     */
    @NonNull
    public static com.sky.marslive.databinding.HotAnchorAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.sky.marslive.databinding.HotAnchorAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the view is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.sky.marslive.databinding.HotAnchorAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null parent and false mean the returned root is detached.
        return ViewDataBinding.<HotAnchorAdapterBinding>inflateInternal(inflater, com.sky.fmstar.R.layout.hot_anchor_adapter, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static com.sky.marslive.databinding.HotAnchorAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return ViewDataBinding.<HotAnchorAdapterBinding>inflateInternal(inflater, com.sky.fmstar.R.layout.hot_anchor_adapter, root, attachToRoot, bindingComponent);
    }
    public static com.sky.marslive.databinding.HotAnchorAdapterBinding bind(@NonNull android.view.View view) {
        // Binds an existing hot_anchor_adapter view with the default component instead of
        // inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.sky.marslive.databinding.HotAnchorAdapterBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The base bind result is cast to this type.
        return (HotAnchorAdapterBinding)bind(bindingComponent, view, com.sky.fmstar.R.layout.hot_anchor_adapter);
    }
}
