/*
 * Abstract binding for the message_list_adapter row layout. It exposes the photo image and six
 * text views as public final fields for callers to fill. No variables are declared, so there is no
 * setter or getter. The static inflate and bind factories end in the data binding library's
 * inflateInternal or bind with R.layout.message_list_adapter, supplying the default component when
 * none is given.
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
 * Views of R.layout.message_list_adapter.
 */
public abstract class MessageListAdapterBinding extends ViewDataBinding {
  /**
   * Typed as the app's AppCommonImage, so its own methods are available without a cast.
   */
  @NonNull
  public final AppCommonImage ivPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnread;

  /**
   * The parameters must arrive in the order the subclass passes its mapped views. All six
   * TextViews share one type, so a swapped order still compiles but fills the wrong fields.
   */
  protected MessageListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivPhoto, TextView tvContent, TextView tvName, TextView tvOnlineState,
      TextView tvTime, TextView tvTitle, TextView tvUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOnlineState = tvOnlineState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnread = tvUnread;
  }

  @NonNull
  public static MessageListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // In a RecyclerView adapter, pass the parent with attachToRoot false and let the RecyclerView
    // add the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageListAdapterBinding>inflateInternal(inflater, R.layout.message_list_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MessageListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageListAdapterBinding>inflateInternal(inflater, R.layout.message_list_adapter, null, false, component);
  }

  public static MessageListAdapterBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated message_list_adapter.
   */
  @Deprecated
  public static MessageListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageListAdapterBinding)bind(component, view, R.layout.message_list_adapter);
  }
}
