/*
 * Gives typed access to the three views of the activity_drama_play layout: a DramaSlideLayout, an
 * AppCommonImage and a FrameLayout. Each is held in a final field that the constructor sets once.
 * Callers get an instance in one of two ways: the static inflate overloads create the view tree
 * from the layout, and bind wraps a tree that was already inflated. Each path ends in
 * ViewDataBinding, which builds a concrete subclass for the layout id, and the result is cast back
 * to this abstract type.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.DramaSlideLayout;

public abstract class ActivityDramaPlayBinding extends ViewDataBinding {
    @NonNull public final DramaSlideLayout dramaSlideLayout;
    @NonNull public final AppCommonImage sdNextAnchorCover;
    @NonNull public final FrameLayout framelayout;

    /**
     * The parameters come in alphabetical order, with framelayout before sdNextAnchorCover, which
     * differs from the field declarations, so a subclass must pass the views in this order.
     */
    protected ActivityDramaPlayBinding(Object bindingComponent, View view, int localFieldCount,
            DramaSlideLayout dramaSlideLayout,
            FrameLayout framelayout,
            AppCommonImage sdNextAnchorCover) {
        super(bindingComponent, view, localFieldCount);
        this.dramaSlideLayout = dramaSlideLayout;
        this.sdNextAnchorCover = sdNextAnchorCover;
        this.framelayout = framelayout;
    }

    @Deprecated
    @NonNull
    public static ActivityDramaPlayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast matches because ViewDataBinding chooses the binding class from the
        // activity_drama_play id passed here. attachToRoot decides whether the new root is added
        // to viewGroup.
        return (ActivityDramaPlayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_drama_play, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDramaPlayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDramaPlayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDramaPlayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (ActivityDramaPlayBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_drama_play, null, false, bindingComponent);
    }

    public static ActivityDramaPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDramaPlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDramaPlayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_drama_play);
    }
}
