/*
 * Base binding for item_cmd_turn_next, a layout with no view that has an id, so it exposes no view
 * fields. The inflate overloads all route to inflateInternal with that layout id, and the bind
 * overloads wrap an existing view. Overloads without a component fall back to DataBindingUtil's
 * default component.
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
 * Views of R.layout.item_cmd_turn_next.
 */
public abstract class ItemCmdTurnNextBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the local field count controls how many observable fields
   * the base class can track.
   */
  protected ItemCmdTurnNextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCmdTurnNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCmdTurnNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCmdTurnNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmdTurnNextBinding>inflateInternal(inflater, R.layout.item_cmd_turn_next, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCmdTurnNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag leave the new view detached.
    return ViewDataBinding.<ItemCmdTurnNextBinding>inflateInternal(inflater, R.layout.item_cmd_turn_next, null, false, component);
  }

  public static ItemCmdTurnNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_cmd_turn_next.
   */
  @Deprecated
  public static ItemCmdTurnNextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCmdTurnNextBinding)bind(component, view, R.layout.item_cmd_turn_next);
  }
}
