/*
 * Gives typed access to five views of the receive dialog layout: an AppCommonImage and four
 * TextViews. It has no bindable variables. Static methods either inflate the layout or bind a view
 * already inflated from it. The overloads without a component use the default component, and every
 * inflate path reaches inflateInternal with this dialog's layout id.
 * DialogActive1ReceiveBindingImpl performs the slot mapping that fills these fields.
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
import com.sky.marslive.component.view.AppCommonImage;

/**
 * Views of R.layout.dialog_active1_receive.
 */
public abstract class DialogActive1ReceiveBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivActiveImage;

  @NonNull
  public final TextView tvActiveTitle2;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  /**
   * The fields are assigned once here and are final, so they point at the same views for the
   * binding's whole lifetime.
   */
  protected DialogActive1ReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivActiveImage, TextView tvActiveTitle2, TextView tvLink, TextView tvNum,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActiveImage = ivActiveImage;
    this.tvActiveTitle2 = tvActiveTitle2;
    this.tvLink = tvLink;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogActive1ReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only sized against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActive1ReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActive1ReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActive1ReceiveBinding>inflateInternal(inflater, R.layout.dialog_active1_receive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogActive1ReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent with false yields a detached tree whose root layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<DialogActive1ReceiveBinding>inflateInternal(inflater, R.layout.dialog_active1_receive, null, false, component);
  }

  public static DialogActive1ReceiveBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_active1_receive.
   */
  @Deprecated
  public static DialogActive1ReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using this dialog's layout id and casts the result to this type.
    return (DialogActive1ReceiveBinding)bind(component, view, R.layout.dialog_active1_receive);
  }
}
