/*
 * Holds the five views of the room_user_list_adapter layout as final fields and offers static
 * factories that inflate that layout or bind an existing view of it. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the layout id, and both bind overloads end in the base
 * bind with the same id. Each factory returns this type, with its fields pointing at the views of
 * that layout. The shorter overloads fill in DataBindingUtil's default component. The class
 * declares no bindable variables, so it has no getters or setters.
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
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.GradeLevelView;

/**
 * Views of R.layout.room_user_list_adapter.
 */
public abstract class RoomUserListAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final AppCommonImage ivHeadBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final GradeLevelView userLevelLayout;

  /**
   * Subclasses pass in the views they found. _localFieldCount is the number of observed fields,
   * and RoomUserListAdapterBindingImpl passes 0.
   */
  protected RoomUserListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivHead, AppCommonImage ivHeadBg, ImageView ivSex, TextView tvName,
      GradeLevelView userLevelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.ivSex = ivSex;
    this.tvName = tvName;
    this.userLevelLayout = userLevelLayout;
  }

  @NonNull
  public static RoomUserListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomUserListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters for the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomUserListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding type comes back, which is why the generic type argument is
    // this class.
    return ViewDataBinding.<RoomUserListAdapterBinding>inflateInternal(inflater, R.layout.room_user_list_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomUserListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RoomUserListAdapterBinding>inflateInternal(inflater, R.layout.room_user_list_adapter, null, false, component);
  }

  public static RoomUserListAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated room_user_list_adapter.
   */
  @Deprecated
  public static RoomUserListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view belongs to room_user_list_adapter, because the layout id
    // selects the binding type.
    return (RoomUserListAdapterBinding)bind(component, view, R.layout.room_user_list_adapter);
  }
}
