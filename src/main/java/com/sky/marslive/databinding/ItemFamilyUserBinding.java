/*
 * Gives typed access to the round head image and the name text of the item_family_user layout, and
 * has no variables. The inflate overloads and bind differ only in whether a parent and a component
 * are given. The default component fills in when none is passed, and every path resolves through
 * the layout id.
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
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.item_family_user.
 */
public abstract class ItemFamilyUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final TextView tvName;

  /**
   * Both fields are final and set once here, from the subclass's bindings array in slot order.
   */
  protected ItemFamilyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivHead, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemFamilyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFamilyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_family_user and returns its binding typed as this
    // class.
    return ViewDataBinding.<ItemFamilyUserBinding>inflateInternal(inflater, R.layout.item_family_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFamilyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyUserBinding>inflateInternal(inflater, R.layout.item_family_user, null, false, component);
  }

  public static ItemFamilyUserBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_family_user.
   */
  @Deprecated
  public static ItemFamilyUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFamilyUserBinding)bind(component, view, R.layout.item_family_user);
  }
}
