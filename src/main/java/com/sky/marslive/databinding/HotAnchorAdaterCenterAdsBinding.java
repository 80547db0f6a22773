/*
 * Declares the binding type for the center-ads item layout, which holds a single banner view. The
 * static factories either inflate R.layout.hot_anchor_adater_center_ads or bind a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the overload that takes one. The instance returned by ViewDataBinding is cast to this type.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HotAnchorAdaterCenterAdsBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerCenter;

  protected HotAnchorAdaterCenterAdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerViewPager bannerCenter) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCenter = bannerCenter;
  }

  public static HotAnchorAdaterCenterAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotAnchorAdaterCenterAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotAnchorAdaterCenterAdsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a binding already stored on the view, if there is one, or else maps a new one against
    // this layout.
    return (HotAnchorAdaterCenterAdsBinding)ViewDataBinding.bind(component, view, R.layout.hot_anchor_adater_center_ads);
  }

  @Deprecated
  @NonNull
  public static HotAnchorAdaterCenterAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HotAnchorAdaterCenterAdsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_anchor_adater_center_ads, root, attachToRoot, component);
  }

  @NonNull
  public static HotAnchorAdaterCenterAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotAnchorAdaterCenterAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the layout's root element,
    // so the caller must set layout params when attaching the view.
    return (HotAnchorAdaterCenterAdsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hot_anchor_adater_center_ads, null, false, component);
  }
}
