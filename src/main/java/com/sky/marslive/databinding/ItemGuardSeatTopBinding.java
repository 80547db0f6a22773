/*
 * Binds the guard-seat header item layout to typed view fields: an image background, a circular
 * head image and two text views. Callers can then reach those views without looking them up by id.
 * Every static inflate and bind factory funnels into ViewDataBinding with
 * R.layout.item_guard_seat_top, and the concrete subclass finds the views and passes them to the
 * constructor. The layout declares no variables, so the binding only exposes views.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class ItemGuardSeatTopBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivGuardBg;

  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final TextView tvGuardNum;

  @NonNull
  public final TextView tvNickName;

  /**
   * Receives views that the subclass has already located and cast. Each one goes into a final
   * field, so a given view stays fixed for the life of the binding, and _localFieldCount is handed
   * straight to the base class.
   */
  protected ItemGuardSeatTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivGuardBg, AppCircleImage ivHead, TextView tvGuardNum, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuardBg = ivGuardBg;
    this.ivHead = ivHead;
    this.tvGuardNum = tvGuardNum;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static ItemGuardSeatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this call behaves like the four-argument
    // overload with that component passed explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuardSeatTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuardSeatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuardSeatTopBinding>inflateInternal(inflater, R.layout.item_guard_seat_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGuardSeatTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means layout params from a container are not applied during inflation.
    return ViewDataBinding.<ItemGuardSeatTopBinding>inflateInternal(inflater, R.layout.item_guard_seat_top, null, false, component);
  }

  public static ItemGuardSeatTopBinding bind(@NonNull View view) {
    // The view must be the root of an item_guard_seat_top layout, because the base bind is keyed
    // on that layout and its result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuardSeatTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuardSeatTopBinding)bind(component, view, R.layout.item_guard_seat_top);
  }
}
