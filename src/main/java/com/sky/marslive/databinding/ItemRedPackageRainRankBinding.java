/*
 * Declares the view handle for the item_red_package_rain_rank layout: an AppCircleImage and two
 * text views, with no bindable variables. Callers get an instance in one of two ways: by inflating
 * the layout through one of four inflate overloads, or by wrapping an already inflated view with
 * bind. The overloads without a component supply DataBindingUtil's default one and delegate to the
 * deprecated forms, which pass the layout id.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

public abstract class ItemRedPackageRainRankBinding extends ViewDataBinding {
    @NonNull
    public final AppCircleImage ivHead;
    @NonNull
    public final TextView tvSeed;
    @NonNull
    public final TextView tvUserName;
    /**
     * Views arrive in alphabetical field order, not id order. ItemRedPackageRainRankBindingImpl
     * picks each one from its mapped slot.
     */
    protected ItemRedPackageRainRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCircleImage ivHead, TextView tvSeed, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvSeed = tvSeed;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemRedPackageRainRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedPackageRainRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRedPackageRainRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new root detached from any container.
        return (ItemRedPackageRainRankBinding)inflateInternal(inflater, R.layout.item_red_package_rain_rank, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemRedPackageRainRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRedPackageRainRankBinding)inflateInternal(inflater, R.layout.item_red_package_rain_rank, root, attachToRoot, component);
    }

    public static ItemRedPackageRainRankBinding bind(@NonNull View view) {
        // For a view already inflated from item_red_package_rain_rank, returns its binding instead
        // of inflating anew.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRedPackageRainRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRedPackageRainRankBinding)bind(component, view, R.layout.item_red_package_rain_rank);
    }
}
