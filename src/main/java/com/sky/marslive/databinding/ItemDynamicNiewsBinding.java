/*
 * Declares the typed holder for the item_dynamic_niews layout: six final view fields, two bindable
 * variables (a boxed position and an ItemClickListener) and static factories that inflate or bind
 * the layout. The setters are abstract and left to a subclass, while the getters return the stored
 * fields directly. Non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal or bind with this layout's id and cast the
 * result.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

import listener.ItemClickListener;

public abstract class ItemDynamicNiewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivDynamicPic;

  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected Integer mPosition;

  /**
   * Null until a subclass setter stores a listener.
   */
  @Bindable
  protected ItemClickListener mClick;

  /**
   * Only the views are set here; mPosition and mClick start null.
   */
  protected ItemDynamicNiewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivDynamicPic, AppCircleImage ivHead, TextView tvContent,
      TextView tvDynamicContent, TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDynamicPic = ivDynamicPic;
    this.ivHead = ivHead;
    this.tvContent = tvContent;
    this.tvDynamicContent = tvDynamicContent;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  /**
   * Left to a subclass; getPosition reads mPosition as stored, with no conversion.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Left to a subclass; getClick returns mClick unchanged.
   */
  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  /**
   * Wraps a view already inflated from item_dynamic_niews.
   */
  public static ItemDynamicNiewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicNiewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicNiewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns this layout's binding class.
    return (ItemDynamicNiewsBinding)bind(component, view, R.layout.item_dynamic_niews);
  }

  @Deprecated
  @NonNull
  public static ItemDynamicNiewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDynamicNiewsBinding)inflateInternal(inflater, R.layout.item_dynamic_niews, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicNiewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicNiewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave attaching the root to the caller.
    return (ItemDynamicNiewsBinding)inflateInternal(inflater, R.layout.item_dynamic_niews, null, false, component);
  }
}
