/*
 * Exposes the recyclerDay list and the two text views of dialog_task_sign_day together with one
 * bindable click listener. It also provides static factories that inflate that layout or bind to
 * an existing root of it. The subclass's setClick stores the listener in mClick, and getClick
 * reads it back. The overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * end in ViewDataBinding.inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_task_sign_day plus the click variable.
 */
public abstract class DialogTaskSignDayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerDay;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignMsg;

  /**
   * Written only through setClick, so that a change also raises the property notification and
   * schedules a rebind. Assigning the field directly skips both.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogTaskSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerDay, TextView tvSign, TextView tvSignMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerDay = recyclerDay;
    this.tvSign = tvSign;
    this.tvSignMsg = tvSignMsg;
  }

  /**
   * Abstract so that the concrete binding can mark its dirty flag and notify observers at the same
   * time as it stores the value.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns null until setClick has been called with a listener.
    return mClick;
  }

  @NonNull
  public static DialogTaskSignDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTaskSignDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskSignDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskSignDayBinding>inflateInternal(inflater, R.layout.dialog_task_sign_day, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTaskSignDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskSignDayBinding>inflateInternal(inflater, R.layout.dialog_task_sign_day, null, false, component);
  }

  public static DialogTaskSignDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_task_sign_day.
   */
  @Deprecated
  public static DialogTaskSignDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTaskSignDayBinding)bind(component, view, R.layout.dialog_task_sign_day);
  }
}
