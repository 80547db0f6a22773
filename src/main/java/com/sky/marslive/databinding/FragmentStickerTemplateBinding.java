/*
 * Holds typed handles to the RecyclerView and title TextView of the fragment_sticker_template
 * layout and provides static factories that inflate or bind it. It declares no bindable variables.
 * The overloads without a component pass DataBindingUtil's default component to the ones that take
 * one, and those call ViewDataBinding's inflateInternal or bind with this layout's id, casting the
 * result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

public abstract class FragmentStickerTemplateBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;

    /**
     * A subclass passes the two views in this order; both fields are set once and never change.
     */
    protected FragmentStickerTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToParent true the root is added to parent; a null parent leaves it detached.
     */
    @Deprecated
    @NonNull
    public static FragmentStickerTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentStickerTemplateBinding>inflateInternal(inflater, R.layout.fragment_sticker_template, parent, attachToParent, component);

    }

    @NonNull
    public static FragmentStickerTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so container layout params are not applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStickerTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStickerTemplateBinding>inflateInternal(inflater, R.layout.fragment_sticker_template, null, false, component);
    }

    @NonNull
    public static FragmentStickerTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Use when the root should take layout params from parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStickerTemplateBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of fragment_sticker_template.
        return (FragmentStickerTemplateBinding) bind(component, view, R.layout.fragment_sticker_template);
    }


    public static FragmentStickerTemplateBinding bind(@NonNull View view) {
        // Binds an already inflated root of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
