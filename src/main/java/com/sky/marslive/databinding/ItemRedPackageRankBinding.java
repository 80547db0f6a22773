/*
 * Declares the view handle for the item_red_package_rank layout: three text views, tvSeed, tvSort
 * and tvUserName, and no bindable variables. An instance comes either from inflating the layout
 * through one of four inflate overloads or from wrapping an already inflated view with bind. The
 * overloads without a component fill in DataBindingUtil's default one and forward to the
 * deprecated forms, which name the layout id.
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

public abstract class ItemRedPackageRankBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSeed;
    @NonNull
    public final TextView tvSort;
    @NonNull
    public final TextView tvUserName;
    /**
     * The three text views come in alphabetical field order, not the layout's id order, so
     * subclasses must map each from the correct slot.
     */
    protected ItemRedPackageRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView tvSeed, TextView tvSort, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSeed = tvSeed;
        this.tvSort = tvSort;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemRedPackageRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedPackageRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRedPackageRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root unattached.
        return (ItemRedPackageRankBinding)inflateInternal(inflater, R.layout.item_red_package_rank, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ItemRedPackageRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRedPackageRankBinding)inflateInternal(inflater, R.layout.item_red_package_rank, root, attachToRoot, component);
    }

    public static ItemRedPackageRankBinding bind(@NonNull View view) {
        // For a view already inflated from item_red_package_rank, returns its binding rather than
        // creating views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRedPackageRankBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRedPackageRankBinding)bind(component, view, R.layout.item_red_package_rank);
    }
}
