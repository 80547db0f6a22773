/*
 * Holds typed references to the btUpdate button and the tvDesc and tvNoUpdate text views of the
 * update_df layout, plus a bindable click listener. The static inflate and bind factories resolve
 * R.layout.update_df through ViewDataBinding, supplying DataBindingUtil.getDefaultComponent() when
 * no component is passed. The subclass implements setClick and decides how the listener reaches
 * the views.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public abstract class UpdateDfBinding extends ViewDataBinding {
  @NonNull
  public final Button btUpdate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNoUpdate;

  /**
   * Written by the subclass setClick and read at click time; getClick returns null until setClick
   * has run.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected UpdateDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btUpdate, TextView tvDesc, TextView tvNoUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.tvDesc = tvDesc;
    this.tvNoUpdate = tvNoUpdate;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static UpdateDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload taking a component is marked deprecated; this one keeps callers on the default
    // component and lets them choose the parent and attach mode.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateDfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateDfBinding>inflateInternal(inflater, R.layout.update_df, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UpdateDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UpdateDfBinding>inflateInternal(inflater, R.layout.update_df, null, false, component);
  }

  public static UpdateDfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateDfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an update_df inflation.
    return (UpdateDfBinding)bind(component, view, R.layout.update_df);
  }
}
