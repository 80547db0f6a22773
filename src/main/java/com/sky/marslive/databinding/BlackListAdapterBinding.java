/*
 * Typed handle to the black_list_adapter layout: a TextView named btRemove, an AppCircleImage head
 * image, and text views for an id and a name. Besides the views it holds two bindable values, an
 * ItemClickListener and a boxed Integer position. Subclasses set these through the abstract
 * setters, and callers read them back through the getters. Instances come from bind and inflate,
 * which pass the layout id to the ViewDataBinding machinery.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

import listener.ItemClickListener;

public abstract class BlackListAdapterBinding extends ViewDataBinding {
    @NonNull
    public final TextView btRemove;

    @NonNull
    public final AppCircleImage ivHead;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvName;

    /**
     * Set by a subclass's setClick; getClick returns it as stored, so it is null until set.
     */
    @Bindable
    protected ItemClickListener mClick;

    /**
     * Boxed Integer rather than int, so it can be null; getPosition returns null until a value has
     * been stored.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Called only by subclasses; the four view references are final and assigned once here.
     */
    protected BlackListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btRemove, AppCircleImage ivHead, TextView tvId, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRemove = btRemove;
        this.ivHead = ivHead;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    /**
     * Each subclass decides how a new listener reaches the views; null is accepted.
     */
    public abstract void setClick(@Nullable ItemClickListener click);

    @Nullable
    public ItemClickListener getClick() {
        return mClick;
    }

    /**
     * Same contract as setClick, for the position value.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public static BlackListAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlackListAdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from black_list_adapter.
        return (BlackListAdapterBinding) bind(bindingComponent, view, R.layout.black_list_adapter);
    }

    @NonNull
    public static BlackListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlackListAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with false leaves the views detached; the caller must add getRoot() to a
        // parent itself.
        return (BlackListAdapterBinding) inflateInternal(inflater, R.layout.black_list_adapter, null, false, bindingComponent);
    }

    @NonNull
    public static BlackListAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; attachToRoot decides whether the views are also added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlackListAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BlackListAdapterBinding) inflateInternal(inflater, R.layout.black_list_adapter, root, attachToRoot, bindingComponent);
    }
}
