/*
 * Holds typed references to the six views of the room_task_adapter layout, an image and five text
 * views, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. The short inflate overloads and the one-argument bind fill in
 * DataBindingUtil's default component and forward to the overloads that take a component
 * explicitly. Those in turn call ViewDataBinding's shared inflate or bind path with
 * R.layout.room_task_adapter, which builds the concrete subclass that fills these fields.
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

public abstract class RoomTaskAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivTaskIcon;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored exactly once; because the fields are final, a subclass must supply every
   * view here and cannot replace one afterwards.
   */
  protected RoomTaskAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivTaskIcon, TextView step, TextView tvContent, TextView tvProgress,
      TextView tvState, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskIcon = ivTaskIcon;
    this.step = step;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RoomTaskAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new hierarchy is added to root and root's layout params are used;
   * with a null root nothing is attached.
   */
  @NonNull
  @Deprecated
  public static RoomTaskAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoomTaskAdapterBinding>inflateInternal(inflater, R.layout.room_task_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static RoomTaskAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomTaskAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and the caller must add
    // binding.getRoot() to a hierarchy.
    return ViewDataBinding.<RoomTaskAdapterBinding>inflateInternal(inflater, R.layout.room_task_adapter, null, false, component);
  }

  public static RoomTaskAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomTaskAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind path which binding class to build for this view; the
    // result is cast to this abstract type.
    return (RoomTaskAdapterBinding)bind(component, view, R.layout.room_task_adapter);
  }
}
