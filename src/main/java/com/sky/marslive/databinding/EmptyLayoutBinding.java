/*
 * Abstract binding for the empty-state layout that exposes its icon and text views and offers
 * factory methods that inflate R.layout.empty_layout or bind a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated forms, which do the work through ViewDataBinding.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public abstract class EmptyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText;

    protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivIcon, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root; root may be null, and
        // then nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, null, false, component);
    }

    @Deprecated
    public static EmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing R.layout.empty_layout selects the binding class whose instance is cast here.
        return (EmptyLayoutBinding)bind(component, view, R.layout.empty_layout);
    }
}
