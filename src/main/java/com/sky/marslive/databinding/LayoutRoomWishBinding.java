/*
 * Inflates layout_room_wish, or wraps an already-inflated copy, and returns a binding that exposes
 * only the root, with no child views or variables. The non-deprecated inflate overloads add
 * DataBindingUtil's default component and call the deprecated ones. Those go through
 * ViewDataBinding.inflateInternal with this layout's id, while bind wraps an existing tree.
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
 * Views of R.layout.layout_room_wish.
 */
public abstract class LayoutRoomWishBinding extends ViewDataBinding {
  /**
   * The local field count is passed through; LayoutRoomWishBindingImpl passes 0 since it observes
   * no fields.
   */
  protected LayoutRoomWishBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRoomWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root may be null and only supplies layout parameters; with true the
    // views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomWishBinding>inflateInternal(inflater, R.layout.layout_room_wish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRoomWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomWishBinding>inflateInternal(inflater, R.layout.layout_room_wish, null, false, component);
  }

  public static LayoutRoomWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_room_wish.
   */
  @Deprecated
  public static LayoutRoomWishBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to the base type because the library selects the concrete binding class from this
    // layout id.
    return (LayoutRoomWishBinding)bind(component, view, R.layout.layout_room_wish);
  }
}
