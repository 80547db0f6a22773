/*
 * Exposes sixteen views of vip_enter_view as public final fields: image views, AppCommonImage
 * views, two ConstraintLayouts, a TextView and a UserLevelView. Static inflate methods create the
 * layout, and bind methods wrap one that already exists. The overloads without a component use
 * DataBindingUtil's default component and delegate to deprecated forms that call ViewDataBinding
 * with R.layout.vip_enter_view. Each factory returns this type, with its fields pointing at the
 * views of that layout. No bindable variables are declared, so callers set view content directly
 * through the fields.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.UserLevelView;

/**
 * Views of R.layout.vip_enter_view.
 */
public abstract class VipEnterViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivBg;

  @NonNull
  public final ImageView ivBgBorder;

  @NonNull
  public final ImageView ivEndBottom;

  @NonNull
  public final ImageView ivEndTop;

  @NonNull
  public final ImageView ivLight1;

  @NonNull
  public final ImageView ivLightCircle;

  @NonNull
  public final AppCommonImage ivLightSun;

  @NonNull
  public final AppCommonImage ivMedal;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivVipLightBottomLine;

  @NonNull
  public final ImageView ivVipLightTopLine;

  /**
   * Two ConstraintLayout fields, this one and layoutVipLight, are nested groups inside the layout.
   * Their children, such as the light line images, are also exposed as separate fields.
   */
  @NonNull
  public final ConstraintLayout layoutLightLine;

  @NonNull
  public final ConstraintLayout layoutVipLight;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as UserLevelView, while the list-row bindings use GradeLevelView for a field of the same
   * name.
   */
  @NonNull
  public final UserLevelView userLevelLayout;

  /**
   * Subclasses pass all sixteen views in alphabetical field order. Each parameter is assigned to
   * the field of the same name, so the order of arguments must match the order of parameters.
   */
  protected VipEnterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivBg, ImageView ivBgBorder, ImageView ivEndBottom, ImageView ivEndTop,
      ImageView ivLight1, ImageView ivLightCircle, AppCommonImage ivLightSun,
      AppCommonImage ivMedal, ImageView ivStar1, ImageView ivStar2, ImageView ivVipLightBottomLine,
      ImageView ivVipLightTopLine, ConstraintLayout layoutLightLine,
      ConstraintLayout layoutVipLight, TextView tvContent, UserLevelView userLevelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBgBorder = ivBgBorder;
    this.ivEndBottom = ivEndBottom;
    this.ivEndTop = ivEndTop;
    this.ivLight1 = ivLight1;
    this.ivLightCircle = ivLightCircle;
    this.ivLightSun = ivLightSun;
    this.ivMedal = ivMedal;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivVipLightBottomLine = ivVipLightBottomLine;
    this.ivVipLightTopLine = ivVipLightTopLine;
    this.layoutLightLine = layoutLightLine;
    this.layoutVipLight = layoutVipLight;
    this.tvContent = tvContent;
    this.userLevelLayout = userLevelLayout;
  }

  @NonNull
  public static VipEnterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VipEnterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipEnterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id determines the binding class created, so the result has this type.
    return ViewDataBinding.<VipEnterViewBinding>inflateInternal(inflater, R.layout.vip_enter_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VipEnterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<VipEnterViewBinding>inflateInternal(inflater, R.layout.vip_enter_view, null, false, component);
  }

  public static VipEnterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated vip_enter_view.
   */
  @Deprecated
  public static VipEnterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from vip_enter_view.
    return (VipEnterViewBinding)bind(component, view, R.layout.vip_enter_view);
  }
}
