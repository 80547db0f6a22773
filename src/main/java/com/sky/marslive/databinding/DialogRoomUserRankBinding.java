/*
 * Gives typed access to the three views of the dialog_room_user_rank layout: a root
 * ConstraintLayout, a TabLayout and a ViewPager. Instances come only from the static inflate and
 * bind methods, which pass the layout id to ViewDataBinding and cast the result to this type. The
 * constructor then just stores the views it receives. No variables are declared, so nothing here
 * is rebound after creation.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sky.fmstar.R;

public abstract class DialogRoomUserRankBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TabLayout tablayoutRoomUser;
    @NonNull
    public final ViewPager viewPagerRoomUser;

    /**
     * layoutRoot is the layout's root view itself, so it is the same object as the binding's root.
     */
    protected DialogRoomUserRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutRoot, TabLayout tablayoutRoomUser, ViewPager viewPagerRoomUser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.tablayoutRoomUser = tablayoutRoomUser;
        this.viewPagerRoomUser = viewPagerRoomUser;
    }

    @NonNull
    public static DialogRoomUserRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRoomUserRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DialogRoomUserRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_user_rank, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRoomUserRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRoomUserRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogRoomUserRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_user_rank, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout. The default component supplies any binding
     * adapters.
     */
    public static DialogRoomUserRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRoomUserRankBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogRoomUserRankBinding)ViewDataBinding.bind(component, view, R.layout.dialog_room_user_rank);
    }
}
