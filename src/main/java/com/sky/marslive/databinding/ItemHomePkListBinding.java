/*
 * Binds the home PK list item, which shows two sides, left and right, each with a nickname and
 * family text. It also holds a shared anchor image, a guideline, and two plain views that act as
 * click areas. Besides the views, it holds two bindable variables, an Integer position and an
 * ItemClickListener, which the subclass stores, marks dirty and uses when either click area is
 * tapped. The factories inflate or bind R.layout.item_home_pk_list through ViewDataBinding, and
 * the abstract setters leave the dirty tracking to the concrete class.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

import listener.ItemClickListener;

public abstract class ItemHomePkListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCommonImage ivTwoPkAnchor;

  @NonNull
  public final TextView tvFamilyLeft;

  @NonNull
  public final TextView tvFamilyRight;

  @NonNull
  public final TextView tvNicknameLeft;

  @NonNull
  public final TextView tvNicknameRight;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  /**
   * Value forwarded to the listener as the item's position. It stays null until setPosition is
   * called and is passed on unchanged, null included.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Target of clicks on viewLeft and viewRight. While it is null, the subclass drops those clicks.
   */
  @Bindable
  protected ItemClickListener mClick;

  /**
   * All eight views arrive already cast from the subclass's mapped array. The two click views are
   * typed as plain View, because only their click listeners are set.
   */
  protected ItemHomePkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, AppCommonImage ivTwoPkAnchor, TextView tvFamilyLeft,
      TextView tvFamilyRight, TextView tvNicknameLeft, TextView tvNicknameRight, View viewLeft,
      View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.ivTwoPkAnchor = ivTwoPkAnchor;
    this.tvFamilyLeft = tvFamilyLeft;
    this.tvFamilyRight = tvFamilyRight;
    this.tvNicknameLeft = tvNicknameLeft;
    this.tvNicknameRight = tvNicknameRight;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  /**
   * An implementation must also record a dirty flag and request a rebind. Storing only mPosition
   * would leave observers of the property unnotified.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Returns the value from the last setPosition call, which is the same value a click later
    // reports.
    return mPosition;
  }

  /**
   * As with setPosition, implementations are expected to notify observers and request a rebind
   * after storing the listener.
   */
  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    // Returns the listener currently stored. The subclass reads this field on every click, so a
    // replacement takes effect immediately.
    return mClick;
  }

  @NonNull
  public static ItemHomePkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need only choose the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomePkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the adapter or caller must add the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomePkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePkListBinding>inflateInternal(inflater, R.layout.item_home_pk_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomePkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePkListBinding>inflateInternal(inflater, R.layout.item_home_pk_list, null, false, component);
  }

  public static ItemHomePkListBinding bind(@NonNull View view) {
    // The view must be the root of an item_home_pk_list layout, since the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePkListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePkListBinding)bind(component, view, R.layout.item_home_pk_list);
  }
}
