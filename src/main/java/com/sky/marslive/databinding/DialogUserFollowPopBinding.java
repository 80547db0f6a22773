/*
 * Abstract binding for the user-follow popup layout. It exposes five views and a bindable click
 * listener that the concrete binding places on the cancel image and the button text. Callers set
 * the listener with setClick and read it back with getClick. The inflate and bind overloads go
 * through the library with this layout id, using the default component when none is given.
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
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.dialog_user_follow_pop plus the click variable.
 */
public abstract class DialogUserFollowPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in parameter order, which differs from their mapping indices in the concrete
   * binding.
   */
  protected DialogUserFollowPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel, AppCircleImage ivHead, ImageView ivLive, TextView tvBtn, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivHead = ivHead;
    this.ivLive = ivLive;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
  }

  /**
   * Written only by the subclass's setClick, which also schedules the rebind that attaches it.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Implementations must store the listener and mark it dirty so the next rebind attaches it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @NonNull
  public static DialogUserFollowPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUserFollowPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUserFollowPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogUserFollowPopBinding>inflateInternal(inflater, R.layout.dialog_user_follow_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUserFollowPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogUserFollowPopBinding>inflateInternal(inflater, R.layout.dialog_user_follow_pop, null, false, component);
  }

  public static DialogUserFollowPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_user_follow_pop.
   */
  @Deprecated
  public static DialogUserFollowPopBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (DialogUserFollowPopBinding)bind(component, view, R.layout.dialog_user_follow_pop);
  }
}
