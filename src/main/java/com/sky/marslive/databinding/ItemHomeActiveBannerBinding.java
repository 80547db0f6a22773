/*
 * Binds the single-image home banner item layout and exposes its banner image as a typed field.
 * The inflate overloads that take no component pass DataBindingUtil's default component and
 * delegate to ViewDataBinding.inflateInternal with R.layout.item_home_active_banner. bind attaches
 * the binding to a view inflated elsewhere. The layout declares no variables, so image loading is
 * left to the caller through ivBanner.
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
import com.sky.marslive.component.view.AppCommonImage;

public abstract class ItemHomeActiveBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivBanner;

  /**
   * The subclass supplies ivBanner already cast from its mapped views; the field is final and
   * non-null by annotation.
   */
  protected ItemHomeActiveBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCommonImage ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemHomeActiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the caller only chooses the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeActiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must insert the returned root
    // into a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeActiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeActiveBannerBinding>inflateInternal(inflater, R.layout.item_home_active_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeActiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeActiveBannerBinding>inflateInternal(inflater, R.layout.item_home_active_banner, null, false, component);
  }

  public static ItemHomeActiveBannerBinding bind(@NonNull View view) {
    // The passed view must be the root of an item_home_active_banner layout for the cast to this
    // type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeActiveBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeActiveBannerBinding)bind(component, view, R.layout.item_home_active_banner);
  }
}
