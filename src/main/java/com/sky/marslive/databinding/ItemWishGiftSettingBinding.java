/*
 * Typed handle for the item_wish_gift_setting layout, which exposes no named views or variables,
 * so a caller reaches only the root through getRoot. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the versions taking one, which pass the
 * layout id to ViewDataBinding.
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

/**
 * Views of R.layout.item_wish_gift_setting.
 */
public abstract class ItemWishGiftSettingBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has none to expose; the subclass passes 0 as the
   * local field count.
   */
  protected ItemWishGiftSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWishGiftSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWishGiftSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishGiftSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as part of this call.
    return ViewDataBinding.<ItemWishGiftSettingBinding>inflateInternal(inflater, R.layout.item_wish_gift_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWishGiftSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWishGiftSettingBinding>inflateInternal(inflater, R.layout.item_wish_gift_setting, null, false, component);
  }

  public static ItemWishGiftSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_wish_gift_setting.
   */
  @Deprecated
  public static ItemWishGiftSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWishGiftSettingBinding)bind(component, view, R.layout.item_wish_gift_setting);
  }
}
