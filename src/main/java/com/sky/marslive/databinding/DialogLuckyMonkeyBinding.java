/*
 * Declares the single panel view of the dialog_lucky_monkey layout, with no bindable variables.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.dialog_lucky_monkey. The overloads without a component
 * pass DataBindingUtil's default one.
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
import com.sky.marslive.component.view.luckymonkey.LuckyMonkeyPanelView;

/**
 * Views of R.layout.dialog_lucky_monkey.
 */
public abstract class DialogLuckyMonkeyBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views.
   */
  @NonNull
  public final LuckyMonkeyPanelView luckyPanel;

  protected DialogLuckyMonkeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LuckyMonkeyPanelView luckyPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.luckyPanel = luckyPanel;
  }

  @NonNull
  public static DialogLuckyMonkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLuckyMonkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLuckyMonkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyMonkeyBinding>inflateInternal(inflater, R.layout.dialog_lucky_monkey, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLuckyMonkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent.
    return ViewDataBinding.<DialogLuckyMonkeyBinding>inflateInternal(inflater, R.layout.dialog_lucky_monkey, null, false, component);
  }

  public static DialogLuckyMonkeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_lucky_monkey.
   */
  @Deprecated
  public static DialogLuckyMonkeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this binding type, so the view must be this layout's root.
    return (DialogLuckyMonkeyBinding)bind(component, view, R.layout.dialog_lucky_monkey);
  }
}
