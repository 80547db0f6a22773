/*
 * Declares the binding for home_toolbar_layout: four view references fixed at construction, plus a
 * bindable click listener that subclasses apply through setClick. The static inflate and bind
 * methods fill in the default binding component when none is given. They then defer to
 * ViewDataBinding, always naming home_toolbar_layout as the layout.
 */
package com.sky.marslive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * LAYOUT
 */
public abstract class HomeToolbarLayoutBinding extends ViewDataBinding {
    /**
     * FIELDS
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTopLayout;
    @NonNull
    public final com.sky.marslive.component.view.AppCommonImage ivHomeTop;
    @NonNull
    public final com.sky.marslive.component.view.AppCommonImage ivHomeTopLive;
    @NonNull
    public final android.view.View viewSearch;
    /**
     * Holds the listener last passed to setClick. It is null until one is set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClick;

    /**
     * CONSTRUCTOR
     */
    protected HomeToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTopLayout
        , com.sky.marslive.component.view.AppCommonImage ivHomeTop
        , com.sky.marslive.component.view.AppCommonImage ivHomeTopLive
        , android.view.View viewSearch
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTopLayout = clTopLayout;
        this.ivHomeTop = ivHomeTop;
        this.ivHomeTopLive = ivHomeTopLive;
        this.viewSearch = viewSearch;
    }

    /**
     * STATIC METHODS
     */
    @NonNull
    public static com.sky.marslive.databinding.HomeToolbarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot decide whether the inflated view joins a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.sky.marslive.databinding.HomeToolbarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the view comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.sky.marslive.databinding.HomeToolbarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Passes a null parent and false, so the returned root is detached.
        return ViewDataBinding.<HomeToolbarLayoutBinding>inflateInternal(inflater, com.sky.fmstar.R.layout.home_toolbar_layout, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static com.sky.marslive.databinding.HomeToolbarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return ViewDataBinding.<HomeToolbarLayoutBinding>inflateInternal(inflater, com.sky.fmstar.R.layout.home_toolbar_layout, root, attachToRoot, bindingComponent);
    }
    public static com.sky.marslive.databinding.HomeToolbarLayoutBinding bind(@NonNull android.view.View view) {
        // Wraps a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.sky.marslive.databinding.HomeToolbarLayoutBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The base bind result is cast to this type.
        return (HomeToolbarLayoutBinding)bind(bindingComponent, view, com.sky.fmstar.R.layout.home_toolbar_layout);
    }

    /**
     * ABSTRACT METHODS
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);

    /**
     * GETTERS
     */
    @Nullable
    public android.view.View.OnClickListener getClick() {
        // Returns the stored listener as is, which may be null.
        return mClick;
    }
}
