/*
 * Exposes the three views of the view_lucky_wheel_trans layout as public final fields: a circular
 * head image and two text views. It also offers static bind and inflate entry points for that
 * layout. Every entry point ends in ViewDataBinding.bind or inflateInternal with this layout's id.
 * The forms without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * one-argument inflate uses no parent and does not attach. The concrete subclass supplies the
 * views to the constructor.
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

public abstract class ViewLuckyWheelTransBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final TextView tvIdx;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views in the order the subclass passes them. tvIdx and tvName share a type, so
   * swapping those two arguments would compile but point the fields at the wrong views.
   */
  protected ViewLuckyWheelTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivHead, TextView tvIdx, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvIdx = tvIdx;
    this.tvName = tvName;
  }

  public static ViewLuckyWheelTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLuckyWheelTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLuckyWheelTransBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLuckyWheelTransBinding)bind(component, view, R.layout.view_lucky_wheel_trans);
  }

  @Deprecated
  @NonNull
  public static ViewLuckyWheelTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLuckyWheelTransBinding)inflateInternal(inflater, R.layout.view_lucky_wheel_trans, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLuckyWheelTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLuckyWheelTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewLuckyWheelTransBinding)inflateInternal(inflater, R.layout.view_lucky_wheel_trans, null, false, component);
  }
}
