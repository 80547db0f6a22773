/*
 * Holds typed references to seven views of the view_friend_staggered layout, plus a position and a
 * click listener as bindable variables. Static factories inflate or bind that layout and cast the
 * result to this type. The setters are abstract: ViewFriendStaggeredBindingImpl stores the values
 * and attaches click callbacks to ivHead and tvPraise. The getters return whatever was last
 * stored.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

import listener.ItemClickListener;

public abstract class ViewFriendStaggeredBinding extends ViewDataBinding
 {
    // views
    @NonNull
    public final com.sky.marslive.component.view.AppCircleImage ivHead;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final com.sky.marslive.component.view.AppCommonImage ivThumb;
    @NonNull
    public final android.widget.TextView nickname;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvPraise;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected Integer mPosition;
    /**
     * Like mPosition, this stays null until its setter runs. The implementation reads it on every
     * click and skips the call while it is null.
     */
    @Bindable
    protected ItemClickListener mClick;

    /**
     * The views arrive already cast from the mapped array. _localFieldCount is the number of
     * observable fields to track, and the implementation passes 0.
     */
    protected ViewFriendStaggeredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sky.marslive.component.view.AppCircleImage ivHead
        , android.widget.ImageView ivPlay
        , com.sky.marslive.component.view.AppCommonImage ivThumb
        , android.widget.TextView nickname
        , android.widget.TextView tvContent
        , android.widget.TextView tvPraise
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivPlay = ivPlay;
        this.ivThumb = ivThumb;
        this.nickname = nickname;
        this.tvContent = tvContent;
        this.tvPraise = tvPraise;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation stores the value, notifies property id 6 and requests a rebind.
     */
    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    /**
     * The implementation stores the listener, notifies property id 1 and requests a rebind; null
     * is accepted.
     */
    public abstract void setClick(@Nullable ItemClickListener Click);

    @Nullable
    public ItemClickListener getClick() {
        return mClick;
    }
    /**
     * Uses the default binding component. attachToRoot decides whether the inflated layout is
     * added to root or root only supplies layout parameters.
     */
    @NonNull
    public static ViewFriendStaggeredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id and an explicit component to inflateInternal and casts the result.
     */
    @Deprecated
    @NonNull
    public static ViewFriendStaggeredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewFriendStaggeredBinding)inflateInternal(inflater, R.layout.view_friend_staggered, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view
     * itself.
     */
    @NonNull
    public static ViewFriendStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewFriendStaggeredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewFriendStaggeredBinding)inflateInternal(inflater, R.layout.view_friend_staggered, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from view_friend_staggered, using the default component.
     */
    public static ViewFriendStaggeredBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFriendStaggeredBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewFriendStaggeredBinding) bind(bindingComponent, view, R.layout.view_friend_staggered);
    }
}
