/*
 * Declares the three TextViews of item_cmd_turn_record, tvTitleCmd, tvTitleTime and tvTitleUname,
 * and the factory methods that produce a binding for the layout. Every inflate overload ends in
 * inflateInternal with the layout id, and bind casts the binding found for an existing root view.
 * Overloads without a component use the default from DataBindingUtil.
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

/**
 * Views of R.layout.item_cmd_turn_record.
 */
public abstract class ItemCmdTurnRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitleCmd;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTitleUname;

  /**
   * Argument order after the field count is cmd, time, uname; the subclass must pass the views in
   * that order.
   */
  protected ItemCmdTurnRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitleCmd, TextView tvTitleTime, TextView tvTitleUname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleCmd = tvTitleCmd;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleUname = tvTitleUname;
  }

  @NonNull
  public static ItemCmdTurnRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot has effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCmdTurnRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCmdTurnRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmdTurnRecordBinding>inflateInternal(inflater, R.layout.item_cmd_turn_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCmdTurnRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, not attached: the caller adds the view later.
    return ViewDataBinding.<ItemCmdTurnRecordBinding>inflateInternal(inflater, R.layout.item_cmd_turn_record, null, false, component);
  }

  public static ItemCmdTurnRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_cmd_turn_record.
   */
  @Deprecated
  public static ItemCmdTurnRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCmdTurnRecordBinding)bind(component, view, R.layout.item_cmd_turn_record);
  }
}
