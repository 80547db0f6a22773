/*
 * Gives typed access to the single RecyclerView of the activity_dynamic_news layout through a
 * final field that the constructor sets once. The static inflate overloads create the view tree
 * from that layout, and bind wraps a tree already inflated from it. Every overload passes the
 * activity_dynamic_news id to ViewDataBinding and casts the binding it returns to this type.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

public abstract class ActivityDynamicNewsBinding extends ViewDataBinding {
    @NonNull public final RecyclerView recyclerView;

    protected ActivityDynamicNewsBinding(Object bindingComponent, View view, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Deprecated
    @NonNull
    public static ActivityDynamicNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityDynamicNewsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_dynamic_news, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDynamicNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil, which is null when none has
        // been set.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDynamicNewsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root is created detached and its layout_ attributes are not
        // resolved against any container.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDynamicNewsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ActivityDynamicNewsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_dynamic_news, null, false, bindingComponent);
    }

    public static ActivityDynamicNewsBinding bind(@NonNull View view) {
        // The view must be the root of an activity_dynamic_news tree, because that layout id tells
        // ViewDataBinding which binding to build.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDynamicNewsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_dynamic_news);
    }
}
