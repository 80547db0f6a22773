/*
 * Gives typed access to the item_wish_gift layout's gift image, progress bar, texts and two
 * containers, plus two bindable variables: a click listener and an item position. The subclass
 * implements the abstract setters, storing the value in the protected field, flagging it dirty and
 * asking for a rebind; the getters here just read those fields. The static inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to the layout-id based
 * versions in ViewDataBinding.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

import listener.ItemClickListener;

/**
 * Views of R.layout.item_wish_gift plus the click, position variables.
 */
public abstract class ItemWishGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivGift;

  /**
   * Container on which the subclass installs the click handler that reports mClick and mPosition.
   */
  @NonNull
  public final ConstraintLayout layoutAddWish;

  @NonNull
  public final ConstraintLayout layoutGiftContent;

  @NonNull
  public final ProgressBar progressGift;

  @NonNull
  public final TextView tvNameGift;

  @NonNull
  public final TextView tvProgressGift;

  @NonNull
  public final TextView tvShowContentGift;

  @NonNull
  public final TextView tvStateGift;

  /**
   * Read at click time rather than copied into the view, so replacing it takes effect on the next
   * click even before a rebind runs.
   */
  @Bindable
  protected ItemClickListener mClick;

  /**
   * Boxed and nullable; a null position is passed to the listener as is when the add-wish
   * container is clicked.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemWishGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivGift, ConstraintLayout layoutAddWish, ConstraintLayout layoutGiftContent,
      ProgressBar progressGift, TextView tvNameGift, TextView tvProgressGift,
      TextView tvShowContentGift, TextView tvStateGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.layoutAddWish = layoutAddWish;
    this.layoutGiftContent = layoutGiftContent;
    this.progressGift = progressGift;
    this.tvNameGift = tvNameGift;
    this.tvProgressGift = tvProgressGift;
    this.tvShowContentGift = tvShowContentGift;
    this.tvStateGift = tvStateGift;
  }

  /**
   * Besides storing the listener, the subclass marks it dirty and notifies observers of the
   * property change.
   */
  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemWishGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWishGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWishGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWishGiftBinding>inflateInternal(inflater, R.layout.item_wish_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWishGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWishGiftBinding>inflateInternal(inflater, R.layout.item_wish_gift, null, false, component);
  }

  public static ItemWishGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_wish_gift.
   */
  @Deprecated
  public static ItemWishGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWishGiftBinding)bind(component, view, R.layout.item_wish_gift);
  }
}
