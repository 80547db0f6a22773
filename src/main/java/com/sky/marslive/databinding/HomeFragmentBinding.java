/*
 * Declares typed handles and one bindable click listener for the home_fragment layout. The layout
 * holds an app bar, a banner pager, a styled tab strip with its ViewPager, guide-video and
 * inspirit overlays, and an included toolbar. A concrete subclass supplies the views through the
 * protected constructor and implements setClick. The static factories either inflate
 * R.layout.home_fragment or wrap a view that already exists. The overloads without a component
 * pass the default binding component to the deprecated ones.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sky.appbase.view.StyleTabLayout;
import com.sky.fmstar.R;
import com.zhpan.bannerview.BannerViewPager;

@SuppressWarnings("unused")
public abstract class HomeFragmentBinding extends ViewDataBinding {
    /**
     * The final fields below are each assigned once in the constructor and declared non-null for
     * the life of the binding.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BannerViewPager homeActiveBanner;

    /**
     * The included toolbar is exposed as its own HomeToolbarLayoutBinding rather than as a view,
     * so its views are reached through this object.
     */
    @NonNull
    public final HomeToolbarLayoutBinding include;

    @NonNull
    public final ImageView ivInspirit;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlayDefalut;

    @NonNull
    public final ImageView ivVideoClose;

    @NonNull
    public final FrameLayout layoutGuideVideo;

    @NonNull
    public final FrameLayout layoutInspirit;

    @NonNull
    public final StyleTabLayout tabLayout;

    @NonNull
    public final TextView tvInspirit;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Holds the listener last passed to setClick; getClick returns it unchanged.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * A subclass must pass the views in this exact parameter order, because each one is assigned
     * to the field of the same name.
     */
    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, BannerViewPager homeActiveBanner, HomeToolbarLayoutBinding include,
        ImageView ivInspirit, ImageView ivPlay, ImageView ivPlayDefalut, ImageView ivVideoClose,
        FrameLayout layoutGuideVideo, FrameLayout layoutInspirit, StyleTabLayout tabLayout, TextView tvInspirit,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.homeActiveBanner = homeActiveBanner;
        this.include = include;
        this.ivInspirit = ivInspirit;
        this.ivPlay = ivPlay;
        this.ivPlayDefalut = ivPlayDefalut;
        this.ivVideoClose = ivVideoClose;
        this.layoutGuideVideo = layoutGuideVideo;
        this.layoutInspirit = layoutInspirit;
        this.tabLayout = tabLayout;
        this.tvInspirit = tvInspirit;
        this.viewPager = viewPager;
    }

    /**
     * Implementations are expected to store the listener in mClick, since getClick reads only that
     * field.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated tree stays
     * detached.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters.
     */
    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
    }

    /**
     * Wraps an already inflated view; the cast below expects it to come from home_fragment.
     */
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
    }
}
