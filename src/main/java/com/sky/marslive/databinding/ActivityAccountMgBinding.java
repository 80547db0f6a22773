/*
 * Declares typed view fields and the click variable for the activity_account_mg layout, plus the
 * static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_account_mg. The two bind overloads go
 * through ViewDataBinding.bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). ActivityAccountMgBindingImpl fills the fields and
 * implements setClick.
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

/**
 * Views of R.layout.activity_account_mg plus the click variable.
 */
public abstract class ActivityAccountMgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivState;

  @NonNull
  public final View layoutPhone;

  @NonNull
  public final View layoutPwd;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvPhoneState;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvPwdState;

  @NonNull
  public final TextView tvRewardPhone;

  @NonNull
  public final TextView tvRewardPwd;

  @NonNull
  public final TextView tvState;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already cast from the mapped slots; _localFieldCount is the number of
   * observable fields the subclass watches, 0 for this layout.
   */
  protected ActivityAccountMgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivState, View layoutPhone, View layoutPwd, TextView tvPhoneNum,
      TextView tvPhoneState, TextView tvPwd, TextView tvPwdState, TextView tvRewardPhone,
      TextView tvRewardPwd, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivState = ivState;
    this.layoutPhone = layoutPhone;
    this.layoutPwd = layoutPwd;
    this.tvPhoneNum = tvPhoneNum;
    this.tvPhoneState = tvPhoneState;
    this.tvPwd = tvPwd;
    this.tvPwdState = tvPwdState;
    this.tvRewardPhone = tvRewardPhone;
    this.tvRewardPwd = tvRewardPwd;
    this.tvState = tvState;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAccountMgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, supplying the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountMgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountMgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<ActivityAccountMgBinding>inflateInternal(inflater, R.layout.activity_account_mg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountMgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is inflated unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityAccountMgBinding>inflateInternal(inflater, R.layout.activity_account_mg, null, false, component);
  }

  public static ActivityAccountMgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_account_mg.
   */
  @Deprecated
  public static ActivityAccountMgBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic bind result to this type by cast.
    return (ActivityAccountMgBinding)bind(component, view, R.layout.activity_account_mg);
  }
}
