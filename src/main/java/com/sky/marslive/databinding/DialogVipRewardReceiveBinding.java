/*
 * Holds the two button text views of the VIP reward dialog layout, plus the click listener that
 * both buttons report to. inflate creates the layout and its binding together. bind attaches to a
 * view tree already inflated from dialog_vip_reward_receive. setClick is abstract and left to the
 * concrete binding.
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

/**
 * Views of R.layout.dialog_vip_reward_receive.
 */
public abstract class DialogVipRewardReceiveBinding extends ViewDataBinding {
  /**
   * First button. Its clicks go to mClick.
   */
  @NonNull
  public final TextView tvBtn1;

  /**
   * Second button. It shares mClick with tvBtn1, so the listener tells the two apart by the View
   * it receives.
   */
  @NonNull
  public final TextView tvBtn2;

  /**
   * The concrete binding reads this when a button is clicked, not when bindings run. Null drops
   * the click.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogVipRewardReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBtn1, TextView tvBtn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root or whether root only supplies layout parameters.
   */
  @NonNull
  public static DialogVipRewardReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static DialogVipRewardReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipRewardReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipRewardReceiveBinding>inflateInternal(inflater, R.layout.dialog_vip_reward_receive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVipRewardReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVipRewardReceiveBinding>inflateInternal(inflater, R.layout.dialog_vip_reward_receive, null, false, component);
  }

  /**
   * Uses the default binding component. The view must come from dialog_vip_reward_receive for the
   * cast below to hold.
   */
  public static DialogVipRewardReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_vip_reward_receive.
   */
  @Deprecated
  public static DialogVipRewardReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVipRewardReceiveBinding)bind(component, view, R.layout.dialog_vip_reward_receive);
  }
}
