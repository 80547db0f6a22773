/*
 * Binding base for the activity_call layout, which exposes no named views and no variables, only
 * the root held by ViewDataBinding. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.activity_call, and the bind overloads use the same id. DataBindingUtil's default
 * component is filled in when none is passed.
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
 * Views of R.layout.activity_call.
 */
public abstract class ActivityCallBinding extends ViewDataBinding {
  protected ActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, then calls the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters for the inflated tree and, if attachToRoot is true, becomes its
    // parent.
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is not attached.
    return ViewDataBinding.<ActivityCallBinding>inflateInternal(inflater, R.layout.activity_call, null, false, component);
  }

  public static ActivityCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_call.
   */
  @Deprecated
  public static ActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic bind result to this type by cast.
    return (ActivityCallBinding)bind(component, view, R.layout.activity_call);
  }
}
