/*
 * Declares typed handles to the views of the fragment_room_user_vip layout, plus two bindable
 * values: a click listener and a haveData flag. Static factories inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take
 * one, and those call ViewDataBinding's inflateInternal or bind with this layout's id. A subclass
 * fills the final view fields once through the constructor and implements setClick and
 * setHaveData, which store the values that getClick and getHaveData return.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.EmptyLayout;

public abstract class FragmentRoomUserVipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVipLevel;
    @NonNull
    public final ImageView ivVipName;
    @NonNull
    public final ImageView ivViplable;
    @NonNull
    public final ConstraintLayout layoutVip;
    @NonNull
    public final EmptyLayout noDataLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvVipContent;
    @NonNull
    public final TextView tvVipOpen;
    /**
     * Read by the subclass during binding; set it through setClick so a rebind is requested.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass supplies views in exactly this parameter order; three ImageView parameters sit
     * side by side, so reordering them would swap views without a type error.
     */
    protected FragmentRoomUserVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivVipLevel, ImageView ivVipName, ImageView ivViplable, ConstraintLayout layoutVip,
                                         EmptyLayout noDataLayout, RecyclerView recyclerView, TextView tvVipContent, TextView tvVipOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVipLevel = ivVipLevel;
        this.ivVipName = ivVipName;
        this.ivViplable = ivViplable;
        this.layoutVip = layoutVip;
        this.noDataLayout = noDataLayout;
        this.recyclerView = recyclerView;
        this.tvVipContent = tvVipContent;
        this.tvVipOpen = tvVipOpen;
    }

    /**
     * With attachToParent true the root is added to parent; a null parent leaves it detached.
     */
    @Deprecated
    @NonNull
    public static FragmentRoomUserVipBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent,
                                                     @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomUserVipBinding>inflateInternal(inflater, R.layout.fragment_room_user_vip, parent, attachToParent, component);

    }

    @NonNull
    public static FragmentRoomUserVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so container layout params are not applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRoomUserVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentRoomUserVipBinding>inflateInternal(inflater, R.layout.fragment_room_user_vip, null, false, component);
    }

    @NonNull
    public static FragmentRoomUserVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Use when the root should take layout params from parent without necessarily attaching to
        // it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRoomUserVipBinding bind(@NonNull View view,
                                                  @Nullable Object component) {
        // The cast assumes view is the root of fragment_room_user_vip.
        return (FragmentRoomUserVipBinding) bind(component, view, R.layout.fragment_room_user_vip);
    }


    public static FragmentRoomUserVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Implementations store the listener and request a rebind; the views change on the next bind
     * pass.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);

    public abstract void setHaveData(boolean haveData);

    /**
     * Returns the last value stored by setHaveData, or false before any call.
     */
    public boolean getHaveData() {
        return mHaveData;
    }

    /**
     * Defaults to false, so the first bind shows the empty-state layout.
     */
    @Bindable
    protected boolean mHaveData;

}
