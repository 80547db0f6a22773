/*
 * Holds typed references to the three image views of the room_user_head layout, a background
 * image, a level ImageView and a circular user head image, and provides static factories that
 * inflate the layout or bind to a view already inflated from it. Overloads without a component
 * supply DataBindingUtil's default component and forward to the ones that take it, which call
 * ViewDataBinding's shared inflate or bind path with R.layout.room_user_head.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class RoomUserHeadBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivHeadBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final AppCircleImage ivUserHead;

  /**
   * Parameters follow alphabetical field order, not layout order; each final field is set exactly
   * once here.
   */
  protected RoomUserHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivHeadBg, ImageView ivLevel, AppCircleImage ivUserHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadBg = ivHeadBg;
    this.ivLevel = ivLevel;
    this.ivUserHead = ivUserHead;
  }

  @NonNull
  public static RoomUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a null root leaves it unattached.
    return ViewDataBinding.<RoomUserHeadBinding>inflateInternal(inflater, R.layout.room_user_head, root, attachToRoot, component);
  }

  @NonNull
  public static RoomUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view that the caller must add to a hierarchy.
    return ViewDataBinding.<RoomUserHeadBinding>inflateInternal(inflater, R.layout.room_user_head, null, false, component);
  }

  public static RoomUserHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomUserHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the shared bind path builds for the view; the result
    // is cast to this abstract type.
    return (RoomUserHeadBinding)bind(component, view, R.layout.room_user_head);
  }
}
