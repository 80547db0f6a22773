/*
 * Declares the typed binding for the me_crony_list_item layout, exposing a delete TextView, an
 * AppCircleImage and a nick TextView. It also holds a bindable row position and an
 * ItemClickListener. The abstract setters let the subclass mark the binding dirty when either
 * changes, and the getters return the stored fields, which are null until set. Static factories
 * inflate the layout or wrap an existing view, and the short overloads supply DataBindingUtil's
 * default component.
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

public abstract class MeCronyListItemBinding extends ViewDataBinding {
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

  protected MeCronyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static MeCronyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeCronyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeCronyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeCronyListItemBinding>inflateInternal(inflater, R.layout.me_crony_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeCronyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller decides where the root goes.
    return ViewDataBinding.<MeCronyListItemBinding>inflateInternal(inflater, R.layout.me_crony_list_item, null, false, component);
  }

  public static MeCronyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeCronyListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeCronyListItemBinding)bind(component, view, R.layout.me_crony_list_item);
  }
}
