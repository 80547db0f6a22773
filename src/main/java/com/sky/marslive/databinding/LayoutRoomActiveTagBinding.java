/*
 * Inflates layout_room_active_tag, or wraps an already-inflated copy of it, and returns a binding
 * that exposes only the root, with no child views and no variables. The non-deprecated inflate
 * overloads add DataBindingUtil's default component and pass the call to the deprecated ones.
 * Those call ViewDataBinding.inflateInternal with this layout's id, while bind wraps a tree that
 * was inflated elsewhere.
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
 * Views of R.layout.layout_room_active_tag.
 */
public abstract class LayoutRoomActiveTagBinding extends ViewDataBinding {
  /**
   * The local field count is passed on unchanged; LayoutRoomActiveTagBindingImpl passes 0 because
   * it observes no fields.
   */
  protected LayoutRoomActiveTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRoomActiveTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated views are added to root; with false, root may be null
    // and only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRoomActiveTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomActiveTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomActiveTagBinding>inflateInternal(inflater, R.layout.layout_room_active_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRoomActiveTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomActiveTagBinding>inflateInternal(inflater, R.layout.layout_room_active_tag, null, false, component);
  }

  public static LayoutRoomActiveTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated layout_room_active_tag.
   */
  @Deprecated
  public static LayoutRoomActiveTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to the base type because the library picks the concrete binding class from the
    // layout id given here.
    return (LayoutRoomActiveTagBinding)bind(component, view, R.layout.layout_room_active_tag);
  }
}
