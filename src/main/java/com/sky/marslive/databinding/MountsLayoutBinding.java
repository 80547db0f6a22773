/*
 * Gives typed access to the mounts_layout layout through static factories that either inflate it
 * or attach to an already inflated root. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. The class declares no view fields and no variables, so callers
 * reach the layout's content only through the root view.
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
 * Views of R.layout.mounts_layout.
 */
public abstract class MountsLayoutBinding extends ViewDataBinding {
  /**
   * Forwards the component, the root view and the count of observed local fields to
   * ViewDataBinding, with no fields of its own to assign.
   */
  protected MountsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MountsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot matters only when root is non-null. With a null root, LayoutInflater leaves the
    // inflated view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MountsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MountsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the ones that actually pass R.layout.mounts_layout to
    // inflateInternal.
    return ViewDataBinding.<MountsLayoutBinding>inflateInternal(inflater, R.layout.mounts_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MountsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MountsLayoutBinding>inflateInternal(inflater, R.layout.mounts_layout, null, false, component);
  }

  public static MountsLayoutBinding bind(@NonNull View view) {
    // Fills in the default component and continues in the overload below, which does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated mounts_layout.
   */
  @Deprecated
  public static MountsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for this layout id, and the result is narrowed with a
    // cast.
    return (MountsLayoutBinding)bind(component, view, R.layout.mounts_layout);
  }
}
