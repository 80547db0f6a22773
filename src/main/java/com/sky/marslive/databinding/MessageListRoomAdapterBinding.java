/*
 * Abstract binding for the message_list_room_adapter row, exposing an AppCircleImage photo, five
 * text views and a plain View named viewLine. Compared with MessageListAdapterBinding, it uses
 * AppCircleImage instead of AppCommonImage, adds viewLine and has no online-state text. No
 * variables are declared. Every inflate and bind factory goes to the library with
 * R.layout.message_list_room_adapter, using the default component when none is passed.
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
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.message_list_room_adapter.
 */
public abstract class MessageListRoomAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnread;

  /**
   * Kept as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * A subclass must pass the views in this order. The five TextView parameters share a type, so a
   * wrong order compiles but fills the wrong fields.
   */
  protected MessageListRoomAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCircleImage ivPhoto, TextView tvContent, TextView tvName,
      TextView tvTime, TextView tvTitle, TextView tvUnread, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
    this.viewLine = viewLine;
  }

  @NonNull
  public static MessageListRoomAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is a RecyclerView, pass attachToRoot false. The RecyclerView adds rows itself and
    // rejects a child that already has a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageListRoomAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageListRoomAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageListRoomAdapterBinding>inflateInternal(inflater, R.layout.message_list_room_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageListRoomAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageListRoomAdapterBinding>inflateInternal(inflater, R.layout.message_list_room_adapter, null, false, component);
  }

  public static MessageListRoomAdapterBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated message_list_room_adapter.
   */
  @Deprecated
  public static MessageListRoomAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageListRoomAdapterBinding)bind(component, view, R.layout.message_list_room_adapter);
  }
}
