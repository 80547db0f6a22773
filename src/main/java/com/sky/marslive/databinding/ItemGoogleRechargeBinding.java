/*
 * Exposes the three child views of item_google_recharge as public final fields: a coin image and
 * two TextViews. It also offers static inflate and bind factories that return the concrete binding
 * through ViewDataBinding. Each overload without a component fetches DataBindingUtil's default and
 * forwards to the deprecated overload that takes one. That overload passes the fixed layout id, so
 * the caller never names the layout.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.item_google_recharge.
 */
public abstract class ItemGoogleRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoinMoney;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Called by the concrete subclass with views already cast to these types, and each field is set
   * exactly once.
   */
  protected ItemGoogleRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin, TextView tvCoinMoney, TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.tvCoinMoney = tvCoinMoney;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static ItemGoogleRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the inflated tree joins root. If it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoogleRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoogleRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_google_recharge and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<ItemGoogleRechargeBinding>inflateInternal(inflater, R.layout.item_google_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGoogleRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a tree that is not attached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemGoogleRechargeBinding>inflateInternal(inflater, R.layout.item_google_recharge, null, false, component);
  }

  public static ItemGoogleRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_google_recharge.
   */
  @Deprecated
  public static ItemGoogleRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout, as the note above requires.
    return (ItemGoogleRechargeBinding)bind(component, view, R.layout.item_google_recharge);
  }
}
