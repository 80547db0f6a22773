/*
 * Abstract binding for the wheel dialog layout, holding only the wheel view. The layout declares
 * no variables, so there is no setter. Each inflate and bind overload goes through the library's
 * inflateInternal or bind with this layout id. When no binding component is passed, the default
 * one is used.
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
import com.sky.marslive.component.view.luckymonkey.TurnLuckyControllWheelView;

/**
 * Views of R.layout.dialog_turn_lucky_wheel.
 */
public abstract class DialogTurnLuckyWheelBinding extends ViewDataBinding {
  @NonNull
  public final TurnLuckyControllWheelView luckyPanel;

  protected DialogTurnLuckyWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TurnLuckyControllWheelView luckyPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once, so callers can use this field right after inflate or bind.
    this.luckyPanel = luckyPanel;
  }

  @NonNull
  public static DialogTurnLuckyWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTurnLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTurnLuckyWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<DialogTurnLuckyWheelBinding>inflateInternal(inflater, R.layout.dialog_turn_lucky_wheel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTurnLuckyWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<DialogTurnLuckyWheelBinding>inflateInternal(inflater, R.layout.dialog_turn_lucky_wheel, null, false, component);
  }

  public static DialogTurnLuckyWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_turn_lucky_wheel.
   */
  @Deprecated
  public static DialogTurnLuckyWheelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (DialogTurnLuckyWheelBinding)bind(component, view, R.layout.dialog_turn_lucky_wheel);
  }
}
