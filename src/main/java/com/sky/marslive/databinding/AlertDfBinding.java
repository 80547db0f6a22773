/*
 * Declares the abstract binding for the alert_df layout: three text views that the layout exposes,
 * plus a bindable click listener whose setter each subclass implements. The static inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind with R.layout.alert_df.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public abstract class AlertDfBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; AlertDfBindingImpl
   * passes 0.
   */
  protected AlertDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static AlertDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root is not added to any view group.
    return ViewDataBinding.<AlertDfBinding>inflateInternal(inflater, R.layout.alert_df, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AlertDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AlertDfBinding>inflateInternal(inflater, R.layout.alert_df, root, attachToRoot, bindingComponent);
  }

  public static AlertDfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDfBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from alert_df.
    return (AlertDfBinding)bind(bindingComponent, view, R.layout.alert_df);
  }
}
