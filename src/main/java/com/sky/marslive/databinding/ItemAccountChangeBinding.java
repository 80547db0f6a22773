/*
 * Holds typed references to the five views of the account-change list item and its two bindable
 * variables, a click listener and a position. It also offers static inflate and bind entry points
 * for that layout. The overloads without a component pass the default binding component on. The
 * concrete subclass supplies the views through the constructor and implements both setters.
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

/**
 * Views of R.layout.item_account_change plus the click, position variables.
 */
public abstract class ItemAccountChangeBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvIdx;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvState;

  /**
   * Read by the subclass at click time together with mPosition; both are written only through
   * their setters.
   */
  @Bindable
  protected ItemClickListener mClick;

  /**
   * A boxed Integer, so it can be null; a null value is passed to the listener unchanged.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemAccountChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivHead, TextView tvClear, TextView tvIdx, TextView tvNickName,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvClear = tvClear;
    this.tvIdx = tvIdx;
    this.tvNickName = tvNickName;
    this.tvState = tvState;
  }

  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  /**
   * Implemented by the subclass, which stores the value and requests a rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the item root is not
   * added to it.
   */
  @NonNull
  public static ItemAccountChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the root itself.
   */
  @NonNull
  public static ItemAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountChangeBinding>inflateInternal(inflater, R.layout.item_account_change, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAccountChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountChangeBinding>inflateInternal(inflater, R.layout.item_account_change, null, false, component);
  }

  /**
   * Uses the default binding component and returns the binding for a view that must already be the
   * root of this layout.
   */
  public static ItemAccountChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_account_change.
   */
  @Deprecated
  public static ItemAccountChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountChangeBinding)bind(component, view, R.layout.item_account_change);
  }
}
