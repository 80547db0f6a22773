/*
 * Provides typed references to the six views of the guard_enter_view layout: three image views, an
 * AppCommonImage, a text view and a GradeLevelView. It declares no bindable variables. The inflate
 * overloads build the layout and return its binding, and the bind overloads wrap an existing root.
 * Every path hands R.layout.guard_enter_view to ViewDataBinding and uses DataBindingUtil's default
 * component when none is passed.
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
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.GradeLevelView;

public abstract class GuardEnterViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgBorder;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final AppCommonImage ivStarWebp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final GradeLevelView userLevelLayout;

  /**
   * Receives the views the subclass has already located. If the argument order were mixed up, a
   * view could land in another field of the same type, for example ivBg swapped with ivHead,
   * without any compile error.
   */
  protected GuardEnterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivBgBorder, ImageView ivHead, AppCommonImage ivStarWebp,
      TextView tvContent, GradeLevelView userLevelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBgBorder = ivBgBorder;
    this.ivHead = ivHead;
    this.ivStarWebp = ivStarWebp;
    this.tvContent = tvContent;
    this.userLevelLayout = userLevelLayout;
  }

  /**
   * attachToRoot decides whether the new views are added to root or only take layout parameters
   * from it.
   */
  @NonNull
  public static GuardEnterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuardEnterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuardEnterViewBinding>inflateInternal(inflater, R.layout.guard_enter_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static GuardEnterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuardEnterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuardEnterViewBinding>inflateInternal(inflater, R.layout.guard_enter_view, null, false, component);
  }

  /**
   * The view must be a root inflated from guard_enter_view.
   */
  public static GuardEnterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuardEnterViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuardEnterViewBinding)bind(component, view, R.layout.guard_enter_view);
  }
}
