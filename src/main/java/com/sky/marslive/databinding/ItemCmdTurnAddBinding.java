/*
 * Declares the two views of the item_cmd_turn_add layout, an ImageView and a TextView, and the
 * static entry points that produce a binding for it. The inflate overloads funnel into
 * inflateInternal with the layout id, filling in the default binding component when none is given.
 * The bind overloads wrap a view that was already inflated from that layout.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.item_cmd_turn_add.
 */
public abstract class ItemCmdTurnAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckIcon;

  @NonNull
  public final TextView tvCheckName;

  /**
   * Views found in the inflated tree, stored once in final fields.
   */
  protected ItemCmdTurnAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckIcon, TextView tvCheckName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckIcon = ivCheckIcon;
    this.tvCheckName = tvCheckName;
  }

  @NonNull
  public static ItemCmdTurnAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new view to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCmdTurnAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCmdTurnAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmdTurnAddBinding>inflateInternal(inflater, R.layout.item_cmd_turn_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCmdTurnAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemCmdTurnAddBinding>inflateInternal(inflater, R.layout.item_cmd_turn_add, null, false, component);
  }

  public static ItemCmdTurnAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_cmd_turn_add.
   */
  @Deprecated
  public static ItemCmdTurnAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCmdTurnAddBinding)bind(component, view, R.layout.item_cmd_turn_add);
  }
}
