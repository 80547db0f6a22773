/*
 * Exposes the four child views of item_guard_seat_linear as public final fields: a background
 * AppCommonImage, an AppCircleImage head, and two TextViews. It also offers static inflate and
 * bind factories. The overloads that take no component pass DataBindingUtil's default to the
 * deprecated ones. Those call ViewDataBinding with this layout's id, and ViewDataBinding builds
 * the concrete subclass that fills the fields through the protected constructor.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;

/**
 * Views of R.layout.item_guard_seat_linear.
 */
public abstract class ItemGuardSeatLinearBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivGuardBg;

  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final TextView tvGuardNum;

  @NonNull
  public final TextView tvNickName;

  /**
   * The parameter order (background, head, count, nickname) is what the subclass must follow,
   * whatever order it gives the slots.
   */
  protected ItemGuardSeatLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivGuardBg, AppCircleImage ivHead, TextView tvGuardNum, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuardBg = ivGuardBg;
    this.ivHead = ivHead;
    this.tvGuardNum = tvGuardNum;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static ItemGuardSeatLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The inflated tree is attached to root only when attachToRoot is true; otherwise root may be
    // null and only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuardSeatLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardSeatLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding typed as ItemGuardSeatLinearBinding.
    return ViewDataBinding.<ItemGuardSeatLinearBinding>inflateInternal(inflater, R.layout.item_guard_seat_linear, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGuardSeatLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGuardSeatLinearBinding>inflateInternal(inflater, R.layout.item_guard_seat_linear, null, false, component);
  }

  public static ItemGuardSeatLinearBinding bind(@NonNull View view) {
    // Uses the default component, so callers of bind need no DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_guard_seat_linear.
   */
  @Deprecated
  public static ItemGuardSeatLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding check that the view belongs to item_guard_seat_linear
    // before the result is cast.
    return (ItemGuardSeatLinearBinding)bind(component, view, R.layout.item_guard_seat_linear);
  }
}
