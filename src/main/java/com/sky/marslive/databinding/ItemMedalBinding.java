/*
 * Holds the AppCommonImage and the TextView of the item_medal layout as public final fields, with
 * static inflate and bind factories for that layout. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_medal, and the short ones add
 * DataBindingUtil's default component. bind returns a binding for a view that is already inflated.
 * A subclass of this abstract class passes the found views into the protected constructor.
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
import com.sky.marslive.component.view.AppCommonImage;

/**
 * Views of R.layout.item_medal.
 */
public abstract class ItemMedalBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivMedal;

  @NonNull
  public final TextView tvMedalName;

  /**
   * ivMedal is typed AppCommonImage, so the view with that id must be of that class or a subclass
   * of it.
   */
  protected ItemMedalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivMedal, TextView tvMedalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
    this.tvMedalName = tvMedalName;
  }

  /**
   * attachToRoot true adds the row to root. With false, root only sets layout params.
   */
  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the medal row comes back detached.
   */
  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and is not checked here.
    return ViewDataBinding.<ItemMedalBinding>inflateInternal(inflater, R.layout.item_medal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemMedalBinding>inflateInternal(inflater, R.layout.item_medal, null, false, component);
  }

  /**
   * For a medal row root that has already been inflated.
   */
  public static ItemMedalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_medal.
   */
  @Deprecated
  public static ItemMedalBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view was inflated from item_medal, or the cast fails.
    return (ItemMedalBinding)bind(component, view, R.layout.item_medal);
  }
}
