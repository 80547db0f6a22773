/*
 * Holds the row views of item_red_packet_user_select (a head image, a selection image and a user
 * name text) and two bindable variables: the row position and an ItemClickListener. Every static
 * inflate and bind method passes R.layout.item_red_packet_user_select to ViewDataBinding and casts
 * the result to this type. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The setters are abstract so the subclass can mark dirty
 * flags and request a rebind, while the getters read the protected fields directly.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

import listener.ItemClickListener;

public abstract class ItemRedPacketUserSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvUserName;

  /**
   * Row index handed to the listener on each click. It stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Shared by all clickable child views. A null value makes clicks do nothing in the subclass.
   */
  @Bindable
  protected ItemClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ItemRedPacketUserSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivHead, ImageView ivSelected, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivSelected = ivSelected;
    this.tvUserName = tvUserName;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemRedPacketUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout maps to a subclass of this type. root and attachToRoot behave as
    // in LayoutInflater.
    return (ItemRedPacketUserSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_red_packet_user_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedPacketUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPacketUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout params from a container and is not attached.
    return (ItemRedPacketUserSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_red_packet_user_select, null, false, component);
  }

  public static ItemRedPacketUserSelectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedPacketUserSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemRedPacketUserSelectBinding)bind(component, view, R.layout.item_red_packet_user_select);
  }
}
