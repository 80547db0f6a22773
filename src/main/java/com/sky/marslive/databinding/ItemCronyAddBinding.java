/*
 * Holds the eight views of the item_crony_add layout and two bindable variables, a position and a
 * click listener, which subclasses store through the abstract setters. Each static inflate
 * overload ends in inflateInternal with that layout id, and the default component is used when
 * none is given. bind wraps a view that was already inflated from the layout. The getters return
 * whatever was last set, and null until then.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

import listener.ItemClickListener;

/**
 * Views of R.layout.item_crony_add plus the position, click variables.
 */
public abstract class ItemCronyAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowSelfTag;

  @NonNull
  public final AppCircleImage ivPhoto;

  @NonNull
  public final TextView tvBtnAgree;

  @NonNull
  public final TextView tvBtnRefuse;

  @NonNull
  public final TextView tvBtnState;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Filled only by the subclass's setPosition; getPosition reads this field directly.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * May stay null; the subclass decides when it is called and with which position.
   */
  @Bindable
  protected ItemClickListener mClick;

  /**
   * Stores each view exactly as given; the subclass supplies them from its mapped bindings array,
   * in this parameter order, and _localFieldCount goes to the base class unchanged.
   */
  protected ItemCronyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowSelfTag, AppCircleImage ivPhoto, TextView tvBtnAgree, TextView tvBtnRefuse,
      TextView tvBtnState, TextView tvContent, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowSelfTag = ivArrowSelfTag;
    this.ivPhoto = ivPhoto;
    this.tvBtnAgree = tvBtnAgree;
    this.tvBtnRefuse = tvBtnRefuse;
    this.tvBtnState = tvBtnState;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * getPosition reads mPosition, so an implementation has to store the value there as well as
   * scheduling any rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * getClick reads mClick, so an implementation has to store the listener in that field.
   */
  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemCronyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCronyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCronyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_crony_add and returns its binding typed as this
    // class.
    return ViewDataBinding.<ItemCronyAddBinding>inflateInternal(inflater, R.layout.item_crony_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCronyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCronyAddBinding>inflateInternal(inflater, R.layout.item_crony_add, null, false, component);
  }

  public static ItemCronyAddBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_crony_add.
   */
  @Deprecated
  public static ItemCronyAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCronyAddBinding)bind(component, view, R.layout.item_crony_add);
  }
}
