/*
 * Inflates layout_room_wish_root, or wraps an existing copy, and exposes its FrameLayout
 * layoutWishGiftRoot as a final field assigned once in the constructor. The non-deprecated inflate
 * overloads add DataBindingUtil's default component and defer to the deprecated ones, which
 * inflate through ViewDataBinding.inflateInternal with this layout's id. bind wraps a tree
 * inflated elsewhere. No variables are declared.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.layout_room_wish_root.
 */
public abstract class LayoutRoomWishRootBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutWishGiftRoot;

  /**
   * Stores the FrameLayout passed in by the subclass; because the field is final, it refers to the
   * same view for the binding's whole lifetime.
   */
  protected LayoutRoomWishRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutWishGiftRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWishGiftRoot = layoutWishGiftRoot;
  }

  @NonNull
  public static LayoutRoomWishRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root may be null and only supplies layout parameters; with true the
    // views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomWishRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomWishRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomWishRootBinding>inflateInternal(inflater, R.layout.layout_room_wish_root, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRoomWishRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<LayoutRoomWishRootBinding>inflateInternal(inflater, R.layout.layout_room_wish_root, null, false, component);
  }

  public static LayoutRoomWishRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_room_wish_root.
   */
  @Deprecated
  public static LayoutRoomWishRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the base type because the library chooses the concrete class from the layout
    // id passed here.
    return (LayoutRoomWishRootBinding)bind(component, view, R.layout.layout_room_wish_root);
  }
}
