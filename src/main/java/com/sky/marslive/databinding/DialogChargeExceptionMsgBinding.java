/*
 * Holds typed references to the button text and the message text of the
 * dialog_charge_exception_msg layout, with static inflate and bind methods that pass that layout
 * id to ViewDataBinding. There is no bound variable, so callers set the message and the button
 * listener directly on the public views.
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
 * Views of R.layout.dialog_charge_exception_msg.
 */
public abstract class DialogChargeExceptionMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvMsg;

  /**
   * Stores both text views as given; _localFieldCount goes to ViewDataBinding.
   */
  protected DialogChargeExceptionMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBtn, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static DialogChargeExceptionMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChargeExceptionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChargeExceptionMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChargeExceptionMsgBinding>inflateInternal(inflater, R.layout.dialog_charge_exception_msg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChargeExceptionMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChargeExceptionMsgBinding>inflateInternal(inflater, R.layout.dialog_charge_exception_msg, null, false, component);
  }

  public static DialogChargeExceptionMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_charge_exception_msg.
   */
  @Deprecated
  public static DialogChargeExceptionMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_charge_exception_msg layout, since the
    // layout id selects the binding class.
    return (DialogChargeExceptionMsgBinding)bind(component, view, R.layout.dialog_charge_exception_msg);
  }
}
