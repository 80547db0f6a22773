/*
 * Gives typed access to three views of the item_turn_lucky_gift layout: the gift image, the gift
 * name text and the selection container. Callers get an instance from an inflate overload, which
 * builds the view tree from the layout, or from bind, which wraps a view tree that already exists.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * overload that takes one. The view fields are final and are set once, in the constructor, by the
 * concrete subclass.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class ItemTurnLuckyGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivGift;

  @NonNull
  public final ConstraintLayout layoutGiftSelect;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected ItemTurnLuckyGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivGift, ConstraintLayout layoutGiftSelect, TextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.layoutGiftSelect = layoutGiftSelect;
    this.tvGiftName = tvGiftName;
  }

  @NonNull
  public static ItemTurnLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTurnLuckyGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTurnLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent. With a
    // null root the inflated view is returned unattached.
    return ViewDataBinding.<ItemTurnLuckyGiftBinding>inflateInternal(inflater, R.layout.item_turn_lucky_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTurnLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTurnLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a detached view, so the caller must add
    // it to a parent later.
    return ViewDataBinding.<ItemTurnLuckyGiftBinding>inflateInternal(inflater, R.layout.item_turn_lucky_gift, null, false, component);
  }

  @Deprecated
  public static ItemTurnLuckyGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which concrete binding to build for view, and the
    // result is cast to this type.
    return (ItemTurnLuckyGiftBinding)bind(component, view, R.layout.item_turn_lucky_gift);
  }
}
