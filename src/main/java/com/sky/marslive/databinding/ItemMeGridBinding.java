/*
 * Holds the ImageView and TextView of the item_me_grid layout as public final fields, with static
 * factories to build or attach a binding. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.item_me_grid, and the short ones add
 * DataBindingUtil's default component. bind looks up a binding for a view that was already
 * inflated. The abstract class is completed by a subclass that passes the found views into the
 * protected constructor.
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
 * Views of R.layout.item_me_grid.
 */
public abstract class ItemMeGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTools;

  @NonNull
  public final TextView tvLabel;

  /**
   * Both views are stored as given and cannot be replaced later.
   */
  protected ItemMeGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTools, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTools = ivTools;
    this.tvLabel = tvLabel;
  }

  /**
   * attachToRoot decides whether the row is added to root or only takes its layout params.
   */
  @NonNull
  public static ItemMeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent: the grid cell comes back detached.
   */
  @NonNull
  public static ItemMeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component, typed Object, is passed to inflateInternal unchanged.
    return ViewDataBinding.<ItemMeGridBinding>inflateInternal(inflater, R.layout.item_me_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMeGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemMeGridBinding>inflateInternal(inflater, R.layout.item_me_grid, null, false, component);
  }

  /**
   * For a grid cell view that has already been inflated.
   */
  public static ItemMeGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_me_grid.
   */
  @Deprecated
  public static ItemMeGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_me_grid.
    return (ItemMeGridBinding)bind(component, view, R.layout.item_me_grid);
  }
}
