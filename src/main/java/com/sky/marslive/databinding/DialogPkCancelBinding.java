/*
 * Abstract binding for the PK cancel dialog layout, exposing one TextView, tvCancel, and no
 * variables. The factory methods inflate or bind R.layout.dialog_pk_cancel through
 * ViewDataBinding, filling in DataBindingUtil's default component when none is supplied.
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

/**
 * Views of R.layout.dialog_pk_cancel.
 */
public abstract class DialogPkCancelBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. With no variables in this layout, callers attach listeners to it
   * directly.
   */
  @NonNull
  public final TextView tvCancel;

  protected DialogPkCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel) {
    // _localFieldCount is how many observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogPkCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller attaches the
    // result.
    return ViewDataBinding.<DialogPkCancelBinding>inflateInternal(inflater, R.layout.dialog_pk_cancel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPkCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout_ attributes are
    // unresolved.
    return ViewDataBinding.<DialogPkCancelBinding>inflateInternal(inflater, R.layout.dialog_pk_cancel, null, false, component);
  }

  public static DialogPkCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_pk_cancel.
   */
  @Deprecated
  public static DialogPkCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for dialog_pk_cancel.
    return (DialogPkCancelBinding)bind(component, view, R.layout.dialog_pk_cancel);
  }
}
