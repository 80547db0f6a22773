/*
 * Exposes the views of the view_room_active_tag layout as public final fields: an AppCommonImage
 * and two text views. It also offers static bind and inflate entry points. Each entry point passes
 * this layout's id to ViewDataBinding.bind or inflateInternal. The forms without a component use
 * DataBindingUtil.getDefaultComponent(), and the one-argument inflate uses no parent and does not
 * attach.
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

public abstract class ViewRoomActiveTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivActive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views in parameter order. tvName and tvTime share a type, so swapping them in the
   * subclass would compile yet bind the wrong text views.
   */
  protected ViewRoomActiveTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivActive, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActive = ivActive;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public static ViewRoomActiveTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRoomActiveTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomActiveTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRoomActiveTagBinding)bind(component, view, R.layout.view_room_active_tag);
  }

  @Deprecated
  @NonNull
  public static ViewRoomActiveTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewRoomActiveTagBinding)inflateInternal(inflater, R.layout.view_room_active_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomActiveTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the caller to place the returned root.
   */
  @Deprecated
  @NonNull
  public static ViewRoomActiveTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewRoomActiveTagBinding)inflateInternal(inflater, R.layout.view_room_active_tag, null, false, component);
  }
}
