/*
 * Declares the views of item_cmd_turn_show_list, an AppCircleImage plus content, name and number
 * TextViews, and the static methods that produce a binding for the layout. The inflate overloads
 * funnel into inflateInternal with the layout id, and the bind overloads cast the binding for an
 * existing root view. A missing component is replaced by DataBindingUtil's default.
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
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.item_cmd_turn_show_list.
 */
public abstract class ItemCmdTurnShowListBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Subclasses must supply the views in this order: head, content, name, number; each goes into a
   * final field.
   */
  protected ItemCmdTurnShowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivHead, TextView tvContent, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemCmdTurnShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the view to root only if attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCmdTurnShowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCmdTurnShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmdTurnShowListBinding>inflateInternal(inflater, R.layout.item_cmd_turn_show_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCmdTurnShowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemCmdTurnShowListBinding>inflateInternal(inflater, R.layout.item_cmd_turn_show_list, null, false, component);
  }

  public static ItemCmdTurnShowListBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_cmd_turn_show_list.
   */
  @Deprecated
  public static ItemCmdTurnShowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCmdTurnShowListBinding)bind(component, view, R.layout.item_cmd_turn_show_list);
  }
}
