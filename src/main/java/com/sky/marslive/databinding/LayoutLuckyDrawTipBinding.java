/*
 * Typed handle for the layout_lucky_draw_tip layout, which has no named views or variables, so
 * callers reach only its root through getRoot. Each short factory method fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * passes the layout id to ViewDataBinding to inflate or bind.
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

/**
 * Views of R.layout.layout_lucky_draw_tip.
 */
public abstract class LayoutLuckyDrawTipBinding extends ViewDataBinding {
  /**
   * Receives no views; the concrete subclass supplies 0 as the local field count because nothing
   * in the layout is observed.
   */
  protected LayoutLuckyDrawTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLuckyDrawTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLuckyDrawTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLuckyDrawTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLuckyDrawTipBinding>inflateInternal(inflater, R.layout.layout_lucky_draw_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLuckyDrawTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root stays unattached until the
    // caller adds it to a container.
    return ViewDataBinding.<LayoutLuckyDrawTipBinding>inflateInternal(inflater, R.layout.layout_lucky_draw_tip, null, false, component);
  }

  public static LayoutLuckyDrawTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_lucky_draw_tip.
   */
  @Deprecated
  public static LayoutLuckyDrawTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLuckyDrawTipBinding)bind(component, view, R.layout.layout_lucky_draw_tip);
  }
}
