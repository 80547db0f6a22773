/*
 * Holds typed references to the activity_account_pwd layout's views, plus the click variable. The
 * views are three password fields with their status icons, a confirm view, the old-password row
 * and two text views. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_account_pwd, and the bind overloads use the same id. Overloads without a
 * component pass the default component from DataBindingUtil. ActivityAccountPwdBindingImpl fills
 * the fields and implements setClick.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.activity_account_pwd plus the click variable.
 */
public abstract class ActivityAccountPwdBinding extends ViewDataBinding {
  @NonNull
  public final View btConfirm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etPasswordOld;

  @NonNull
  public final ImageView ivPasswordStatus;

  @NonNull
  public final ImageView ivPasswordStatusConfirm;

  @NonNull
  public final ImageView ivPasswordStatusOld;

  @NonNull
  public final ConstraintLayout layoutPwdOld;

  @NonNull
  public final TextView tvIdx;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The ten views are passed in already cast from the mapped slots, and the final fields keep them
   * fixed for the life of the binding; _localFieldCount is 0 for this layout.
   */
  protected ActivityAccountPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btConfirm, EditText etPassword, EditText etPasswordConfirm, EditText etPasswordOld,
      ImageView ivPasswordStatus, ImageView ivPasswordStatusConfirm, ImageView ivPasswordStatusOld,
      ConstraintLayout layoutPwdOld, TextView tvIdx, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPasswordOld = etPasswordOld;
    this.ivPasswordStatus = ivPasswordStatus;
    this.ivPasswordStatusConfirm = ivPasswordStatusConfirm;
    this.ivPasswordStatusOld = ivPasswordStatusOld;
    this.layoutPwdOld = layoutPwdOld;
    this.tvIdx = tvIdx;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also requests a rebind after storing the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Null until setClick is first called.
    return mClick;
  }

  @NonNull
  public static ActivityAccountPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree and, when attachToRoot is true,
    // receives it as a child.
    return ViewDataBinding.<ActivityAccountPwdBinding>inflateInternal(inflater, R.layout.activity_account_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityAccountPwdBinding>inflateInternal(inflater, R.layout.activity_account_pwd, null, false, component);
  }

  public static ActivityAccountPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_account_pwd.
   */
  @Deprecated
  public static ActivityAccountPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic bind result to this type by cast.
    return (ActivityAccountPwdBinding)bind(component, view, R.layout.activity_account_pwd);
  }
}
