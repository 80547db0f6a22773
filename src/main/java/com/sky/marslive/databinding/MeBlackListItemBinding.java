/*
 * Declares the typed binding for the me_black_list_item layout: a delete TextView, an
 * AppCircleImage and a nick TextView. It also holds two bindable values, a row position and an
 * ItemClickListener. Subclasses implement the setters so that changes mark the binding dirty, and
 * the getters return the stored fields, which are null until set. Static factories inflate the
 * layout or wrap an existing view, with the short overloads supplying DataBindingUtil's default
 * component.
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

public abstract class MeBlackListItemBinding extends ViewDataBinding {
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ItemClickListener mClick;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final AppCircleImage userHead;

  @NonNull
  public final TextView userNick;

  protected MeBlackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, AppCircleImage userHead, TextView userNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.userHead = userHead;
    this.userNick = userNick;
  }

  /**
   * Implementations store the value and request a rebind; the base class only keeps the field.
   */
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
  public static MeBlackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeBlackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeBlackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeBlackListItemBinding>inflateInternal(inflater, R.layout.me_black_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeBlackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // container.
    return ViewDataBinding.<MeBlackListItemBinding>inflateInternal(inflater, R.layout.me_black_list_item, null, false, component);
  }

  public static MeBlackListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeBlackListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeBlackListItemBinding)bind(component, view, R.layout.me_black_list_item);
  }
}
