/*
 * Typed handle to the two views of the beauty_view layout, an AppCommonImage and a TextView, with
 * no bindable variables. The static bind and inflate methods pass the layout id to the
 * ViewDataBinding machinery, which creates the concrete subclass and hands both views to the
 * constructor.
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
import com.sky.marslive.component.view.AppCommonImage;

public abstract class BeautyViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCommonImage sdShortLogo;

    @NonNull
    public final TextView tvShortidx;

    /**
     * Called only by subclasses; both view references are final and set once here.
     */
    protected BeautyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCommonImage sdShortLogo, TextView tvShortidx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sdShortLogo = sdShortLogo;
        this.tvShortidx = tvShortidx;
    }

    public static BeautyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BeautyViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from beauty_view.
        return (BeautyViewBinding) bind(bindingComponent, view, R.layout.beauty_view);
    }

    @NonNull
    public static BeautyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the views stay detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BeautyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with false leaves the views detached; the caller adds getRoot() to a
        // hierarchy.
        return (BeautyViewBinding) inflateInternal(inflater, R.layout.beauty_view, null, false, bindingComponent);
    }

    @NonNull
    public static BeautyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Applies root's layout parameters and attaches the views to it only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BeautyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BeautyViewBinding) inflateInternal(inflater, R.layout.beauty_view, root, attachToRoot, bindingComponent);
    }
}
