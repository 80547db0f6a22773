/*
 * Holds the close view and the AppCommonImage view of dialog_charge_box_open along with a bindable
 * click listener. The inflate overloads and bind turn that layout into this binding, with the ones
 * lacking a component argument falling back to DataBindingUtil's default component. Storing the
 * listener and wiring it are done by the subclass through the abstract setClick.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

/**
 * Views of R.layout.dialog_charge_box_open plus the click variable.
 */
public abstract class DialogChargeBoxOpenBinding extends ViewDataBinding {
  @NonNull
  public final View ivBoxClose;

  /**
   * Clicks on this view and on ivBoxClose go to the same click listener, so the listener must
   * compare the view it receives to tell them apart.
   */
  @NonNull
  public final AppCommonImage ivBoxWebp;

  @Bindable
  protected View.OnClickListener mClick;

  protected DialogChargeBoxOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBoxClose, AppCommonImage ivBoxWebp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoxClose = ivBoxClose;
    this.ivBoxWebp = ivBoxWebp;
  }

  /**
   * Implementations store the listener in mClick and request a rebind; getClick below reads that
   * same field.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogChargeBoxOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChargeBoxOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChargeBoxOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChargeBoxOpenBinding>inflateInternal(inflater, R.layout.dialog_charge_box_open, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChargeBoxOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChargeBoxOpenBinding>inflateInternal(inflater, R.layout.dialog_charge_box_open, null, false, component);
  }

  public static DialogChargeBoxOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_charge_box_open.
   */
  @Deprecated
  public static DialogChargeBoxOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChargeBoxOpenBinding)bind(component, view, R.layout.dialog_charge_box_open);
  }
}
