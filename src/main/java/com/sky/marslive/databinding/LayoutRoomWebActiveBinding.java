/*
 * Inflates layout_room_web_active, or wraps an already-inflated copy, and returns a binding with
 * no child view fields and no variables, only the root. The non-deprecated inflate overloads add
 * DataBindingUtil's default component and defer to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with this layout's id, while bind wraps a tree inflated
 * elsewhere.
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
 * Views of R.layout.layout_room_web_active.
 */
public abstract class LayoutRoomWebActiveBinding extends ViewDataBinding {
  /**
   * The local field count is passed on unchanged; LayoutRoomWebActiveBindingImpl passes 0 because
   * nothing is observed.
   */
  protected LayoutRoomWebActiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRoomWebActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the views are added to root; with false, root may be null and only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomWebActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomWebActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomWebActiveBinding>inflateInternal(inflater, R.layout.layout_room_web_active, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRoomWebActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomWebActiveBinding>inflateInternal(inflater, R.layout.layout_room_web_active, null, false, component);
  }

  public static LayoutRoomWebActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_room_web_active.
   */
  @Deprecated
  public static LayoutRoomWebActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the base type because the library picks the concrete binding class from the
    // layout id given here.
    return (LayoutRoomWebActiveBinding)bind(component, view, R.layout.layout_room_web_active);
  }
}
