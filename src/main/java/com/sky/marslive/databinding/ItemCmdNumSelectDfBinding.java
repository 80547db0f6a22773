/*
 * Exposes the one TextView of the item_cmd_num_select_df layout and offers static factories to
 * inflate that layout or bind a root already inflated from it. The short factories add the default
 * component from DataBindingUtil and defer to the deprecated overloads. Those pass the layout id
 * to the library, so the returned binding has tvNum filled from the view tree.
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
 * Views of R.layout.item_cmd_num_select_df.
 */
public abstract class ItemCmdNumSelectDfBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView tvNum;

  protected ItemCmdNumSelectDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemCmdNumSelectDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCmdNumSelectDfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCmdNumSelectDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmdNumSelectDfBinding>inflateInternal(inflater, R.layout.item_cmd_num_select_df, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCmdNumSelectDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCmdNumSelectDfBinding>inflateInternal(inflater, R.layout.item_cmd_num_select_df, null, false, component);
  }

  public static ItemCmdNumSelectDfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_cmd_num_select_df.
   */
  @Deprecated
  public static ItemCmdNumSelectDfBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view's layout tag against this layout id before building the binding.
    return (ItemCmdNumSelectDfBinding)bind(component, view, R.layout.item_cmd_num_select_df);
  }
}
