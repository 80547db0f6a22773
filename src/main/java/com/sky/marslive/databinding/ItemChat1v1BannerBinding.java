/*
 * Exposes nine views of the item_chat_1v1_banner layout as public final fields and provides static
 * factories that inflate the layout or bind an already inflated root. The short factories add the
 * default component from DataBindingUtil and defer to the deprecated overloads, which pass the
 * layout id to the library. The resulting instance fills each field from the view tree through its
 * constructor.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.EvaluateStarLayout;

/**
 * Views of R.layout.item_chat_1v1_banner.
 */
public abstract class ItemChat1v1BannerBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references rather
   * than to a view of its own.
   */
  @NonNull
  public final Group groupStar;

  @NonNull
  public final AppCommonImage ivBanner;

  @NonNull
  public final AppCircleImage ivHead;

  /**
   * A nested ConstraintLayout, not the layout's root, which the subclass keeps separately.
   */
  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final EvaluateStarLayout layoutEvaluateStar;

  @NonNull
  public final TextView tvCallTip;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameter order must match the slot casts in the subclass constructor; the four TextViews
   * share a type, so a swap among them would compile and bind the wrong views.
   */
  protected ItemChat1v1BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupStar, AppCommonImage ivBanner, AppCircleImage ivHead, ConstraintLayout layoutBtn,
      EvaluateStarLayout layoutEvaluateStar, TextView tvCallTip, TextView tvNickname,
      TextView tvOnline, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupStar = groupStar;
    this.ivBanner = ivBanner;
    this.ivHead = ivHead;
    this.layoutBtn = layoutBtn;
    this.layoutEvaluateStar = layoutEvaluateStar;
    this.tvCallTip = tvCallTip;
    this.tvNickname = tvNickname;
    this.tvOnline = tvOnline;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemChat1v1BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null when none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChat1v1BannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChat1v1BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChat1v1BannerBinding>inflateInternal(inflater, R.layout.item_chat_1v1_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChat1v1BannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChat1v1BannerBinding>inflateInternal(inflater, R.layout.item_chat_1v1_banner, null, false, component);
  }

  public static ItemChat1v1BannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_chat_1v1_banner.
   */
  @Deprecated
  public static ItemChat1v1BannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view's layout tag against this layout id before building the binding.
    return (ItemChat1v1BannerBinding)bind(component, view, R.layout.item_chat_1v1_banner);
  }
}
