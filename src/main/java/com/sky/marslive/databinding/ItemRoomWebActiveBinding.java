/*
 * Exposes the two views of the room web-active item layout, an AppCommonImage and a WebView. It
 * also provides the static methods that create this binding, either by inflating
 * R.layout.item_room_web_active or by binding an already inflated root. The plain inflate and bind
 * methods add DataBindingUtil's default component and call their deprecated overloads, which are
 * the only callers of ViewDataBinding here.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

/**
 * Views of R.layout.item_room_web_active.
 */
public abstract class ItemRoomWebActiveBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivImg;

  /**
   * This class never loads content into the WebView or destroys it; it only holds the reference.
   */
  @NonNull
  public final WebView ivWeb;

  /**
   * Called by the subclass once the views are found; the binding component and root go straight to
   * ViewDataBinding.
   */
  protected ItemRoomWebActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivImg, WebView ivWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivWeb = ivWeb;
  }

  @NonNull
  public static ItemRoomWebActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomWebActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomWebActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent at once; false only borrows the
    // parent's layout parameters.
    return ViewDataBinding.<ItemRoomWebActiveBinding>inflateInternal(inflater, R.layout.item_room_web_active, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRoomWebActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomWebActiveBinding>inflateInternal(inflater, R.layout.item_room_web_active, null, false, component);
  }

  public static ItemRoomWebActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_room_web_active.
   */
  @Deprecated
  public static ItemRoomWebActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRoomWebActiveBinding)bind(component, view, R.layout.item_room_web_active);
  }
}
