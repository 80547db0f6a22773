/*
 * Binding for item_gift_grid_view that exposes only its root view, with no child fields and no
 * variables. The inflate overloads differ in parent and component, with the default component used
 * when none is given, and all of them reach inflateInternal with the layout id. bind wraps a root
 * that was already inflated.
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
 * Views of R.layout.item_gift_grid_view.
 */
public abstract class ItemGiftGridViewBinding extends ViewDataBinding {
  /**
   * No child views are kept, so everything is passed straight to the base class.
   */
  protected ItemGiftGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGiftGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_gift_grid_view and returns its binding typed as this
    // class.
    return ViewDataBinding.<ItemGiftGridViewBinding>inflateInternal(inflater, R.layout.item_gift_grid_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftGridViewBinding>inflateInternal(inflater, R.layout.item_gift_grid_view, null, false, component);
  }

  public static ItemGiftGridViewBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_gift_grid_view.
   */
  @Deprecated
  public static ItemGiftGridViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the given layout id and casts it to this type.
    return (ItemGiftGridViewBinding)bind(component, view, R.layout.item_gift_grid_view);
  }
}
