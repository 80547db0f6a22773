/*
 * Gives typed access to room_activie_webview through static factories that inflate the layout or
 * attach to an existing root. It declares no view fields and no variables, so callers reach its
 * content only through the root view. The overloads without a component fill in DataBindingUtil's
 * default before delegating to ViewDataBinding.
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
 * Views of R.layout.room_activie_webview.
 */
public abstract class RoomActivieWebviewBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no fields to assign.
   */
  protected RoomActivieWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RoomActivieWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot has an effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomActivieWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result stays unattached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoomActivieWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads are the ones that actually pass R.layout.room_activie_webview to
    // inflateInternal.
    return ViewDataBinding.<RoomActivieWebviewBinding>inflateInternal(inflater, R.layout.room_activie_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RoomActivieWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RoomActivieWebviewBinding>inflateInternal(inflater, R.layout.room_activie_webview, null, false, component);
  }

  public static RoomActivieWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated room_activie_webview.
   */
  @Deprecated
  public static RoomActivieWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for this layout id, and the result is narrowed with a
    // cast.
    return (RoomActivieWebviewBinding)bind(component, view, R.layout.room_activie_webview);
  }
}
