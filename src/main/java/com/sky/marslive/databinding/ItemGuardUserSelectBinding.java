/*
 * Binds the guard user-select item layout to typed fields: a guard icon, a checkbox-style image, a
 * circular head image and a name text view. A list adapter can use these fields to fill a row
 * directly. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_guard_user_select, and bind wraps a view that was inflated elsewhere. The layout
 * declares no variables, so data has to be pushed into the views by the caller.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

public abstract class ItemGuardUserSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuardIcon;

  @NonNull
  public final ImageView ivGuardUserCheckbox;

  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes the views in an order that matches these parameters, so swapping two
   * same-typed arguments, such as the two ImageViews, would silently cross-wire the fields.
   */
  protected ItemGuardUserSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuardIcon, ImageView ivGuardUserCheckbox, AppCircleImage ivHead, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuardIcon = ivGuardIcon;
    this.ivGuardUserCheckbox = ivGuardUserCheckbox;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGuardUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that never set a DataBindingComponent get the same
    // result as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuardUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without a container's layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuardUserSelectBinding>inflateInternal(inflater, R.layout.item_guard_user_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGuardUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical to the four-argument overload called with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemGuardUserSelectBinding>inflateInternal(inflater, R.layout.item_guard_user_select, null, false, component);
  }

  public static ItemGuardUserSelectBinding bind(@NonNull View view) {
    // Expects the root view of an item_guard_user_select layout, since the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuardUserSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuardUserSelectBinding)bind(component, view, R.layout.item_guard_user_select);
  }
}
