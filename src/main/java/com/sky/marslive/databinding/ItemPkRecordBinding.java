/*
 * Base type for the item_pk_record layout: it exposes nine views, namely two anchor images, two
 * win hat images, two win result images, two name texts and a time text. It also holds two
 * bindable variables, an item click listener and a position. The setters are abstract so the
 * concrete subclass can mark its dirty flags and notify observers. The getters just return the
 * stored fields. Static inflate and bind overloads all resolve to the same layout resource,
 * filling in DataBindingUtil's default component when none is given.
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
import com.sky.marslive.component.view.AppCommonImage;

import listener.ItemClickListener;

/**
 * Views of R.layout.item_pk_record plus the click, position variables.
 */
public abstract class ItemPkRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivLeftAnchor;

  @NonNull
  public final AppCommonImage ivRightAnchor;

  @NonNull
  public final ImageView ivWinHatLeft;

  @NonNull
  public final ImageView ivWinHatRight;

  @NonNull
  public final ImageView ivWinResultLeft;

  @NonNull
  public final ImageView ivWinResultRight;

  @NonNull
  public final TextView tvLeftAnchorName;

  @NonNull
  public final TextView tvRightAnchorName;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass setter writes this field, and the subclass's click handling reads it at click
   * time. That is why it is protected rather than private.
   */
  @Bindable
  protected ItemClickListener mClick;

  /**
   * Boxed, so it stays null until a position is set.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivLeftAnchor, AppCommonImage ivRightAnchor, ImageView ivWinHatLeft,
      ImageView ivWinHatRight, ImageView ivWinResultLeft, ImageView ivWinResultRight,
      TextView tvLeftAnchorName, TextView tvRightAnchorName, TextView tvTime) {
    // The local field count comes from the subclass and is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftAnchor = ivLeftAnchor;
    this.ivRightAnchor = ivRightAnchor;
    this.ivWinHatLeft = ivWinHatLeft;
    this.ivWinHatRight = ivWinHatRight;
    this.ivWinResultLeft = ivWinResultLeft;
    this.ivWinResultRight = ivWinResultRight;
    this.tvLeftAnchorName = tvLeftAnchorName;
    this.tvRightAnchorName = tvRightAnchorName;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the listener, sets its dirty bit and notifies observers of the change.
   */
  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Returns the last value given to setPosition, or null if none was set.
    return mPosition;
  }

  @NonNull
  public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, just as every overload without a component
    // argument does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here decides which concrete binding inflateInternal creates for
    // the inflated tree.
    return ViewDataBinding.<ItemPkRecordBinding>inflateInternal(inflater, R.layout.item_pk_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPkRecordBinding>inflateInternal(inflater, R.layout.item_pk_record, null, false, component);
  }

  public static ItemPkRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_pk_record.
   */
  @Deprecated
  public static ItemPkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of an inflated item_pk_record.
    return (ItemPkRecordBinding)bind(component, view, R.layout.item_pk_record);
  }
}
