/*
 * Gives typed access to the single text view of the item_wish_anchor_show layout. Instances come
 * from the inflate overloads, which build the view tree, or from bind, which wraps an existing
 * one. The overloads without a component pass DataBindingUtil's default component along.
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

public abstract class ItemWishAnchorShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvShow;

  /**
   * tvShow is final and is set once by the concrete subclass from its located views.
   */
  protected ItemWishAnchorShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShow = tvShow;
  }

  @NonNull
  public static ItemWishAnchorShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWishAnchorShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishAnchorShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent. With a
    // null root the view is returned unattached.
    return ViewDataBinding.<ItemWishAnchorShowBinding>inflateInternal(inflater, R.layout.item_wish_anchor_show, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWishAnchorShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishAnchorShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view for the caller to place.
    return ViewDataBinding.<ItemWishAnchorShowBinding>inflateInternal(inflater, R.layout.item_wish_anchor_show, null, false, component);
  }

  @Deprecated
  public static ItemWishAnchorShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding the lookup builds for view, and the result is
    // cast to this type.
    return (ItemWishAnchorShowBinding)bind(component, view, R.layout.item_wish_anchor_show);
  }
}
