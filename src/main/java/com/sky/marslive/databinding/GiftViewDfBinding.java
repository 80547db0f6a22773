/*
 * Gives typed access to the single RoomGiftView of the gift_view_df layout and declares no
 * variables. The inflate overloads build the layout and the bind overloads wrap an existing root.
 * All of them resolve through ViewDataBinding with R.layout.gift_view_df, using DataBindingUtil's
 * default component unless one is passed.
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
import com.sky.marslive.component.gift.RoomGiftView;

public abstract class GiftViewDfBinding extends ViewDataBinding {
  @NonNull
  public final RoomGiftView roomGiftView;

  /**
   * Stores the one view the subclass found; the field is final and declared non-null.
   */
  protected GiftViewDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoomGiftView roomGiftView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomGiftView = roomGiftView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root is only used for
   * layout parameters.
   */
  @NonNull
  public static GiftViewDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftViewDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftViewDfBinding>inflateInternal(inflater, R.layout.gift_view_df, root, attachToRoot, component);
  }

  @NonNull
  public static GiftViewDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftViewDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftViewDfBinding>inflateInternal(inflater, R.layout.gift_view_df, null, false, component);
  }

  /**
   * The view must be the root of a gift_view_df layout.
   */
  public static GiftViewDfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftViewDfBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftViewDfBinding)bind(component, view, R.layout.gift_view_df);
  }
}
