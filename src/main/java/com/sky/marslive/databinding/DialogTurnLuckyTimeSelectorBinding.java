/*
 * Abstract binding for the time-selector dialog layout, exposing its recycler view and a bindable
 * click listener that the concrete binding applies. Every static inflate and bind overload ends in
 * the library's inflateInternal or bind with this layout id. When no binding component is given,
 * the default one is used, and the result is cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_turn_lucky_time_selector plus the click variable.
 */
public abstract class DialogTurnLuckyTimeSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept here so getClick can return it. Only setClick in the subclass writes it and schedules the
   * rebind that applies it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogTurnLuckyTimeSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must store the listener and mark it dirty so the next rebind puts it on the
   * view.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogTurnLuckyTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTurnLuckyTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTurnLuckyTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogTurnLuckyTimeSelectorBinding>inflateInternal(inflater, R.layout.dialog_turn_lucky_time_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTurnLuckyTimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogTurnLuckyTimeSelectorBinding>inflateInternal(inflater, R.layout.dialog_turn_lucky_time_selector, null, false, component);
  }

  public static DialogTurnLuckyTimeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_turn_lucky_time_selector.
   */
  @Deprecated
  public static DialogTurnLuckyTimeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (DialogTurnLuckyTimeSelectorBinding)bind(component, view, R.layout.dialog_turn_lucky_time_selector);
  }
}
