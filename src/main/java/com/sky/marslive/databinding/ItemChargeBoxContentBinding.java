/*
 * Exposes five views of the item_charge_box_content layout as public final fields and offers
 * static factories to inflate that layout or bind an already inflated root. Non-deprecated
 * factories pull the default component from DataBindingUtil and delegate to the deprecated ones,
 * which pass the layout id to the library; the binding for this layout then fills the fields from
 * the view tree.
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

/**
 * Views of R.layout.item_charge_box_content.
 */
public abstract class ItemChargeBoxContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBoxSelect;

  @NonNull
  public final AppCommonImage ivPhoto;

  /**
   * A nested ConstraintLayout, distinct from the layout's root, which the subclass holds
   * separately.
   */
  @NonNull
  public final ConstraintLayout layoutItemContent;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the slot casts in the subclass constructor; swapping tvRemark and
   * tvTitle would still compile but bind each field to the other view.
   */
  protected ItemChargeBoxContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBoxSelect, AppCommonImage ivPhoto, ConstraintLayout layoutItemContent,
      TextView tvRemark, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoxSelect = ivBoxSelect;
    this.ivPhoto = ivPhoto;
    this.layoutItemContent = layoutItemContent;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemChargeBoxContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChargeBoxContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params for a container are not resolved here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChargeBoxContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargeBoxContentBinding>inflateInternal(inflater, R.layout.item_charge_box_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChargeBoxContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChargeBoxContentBinding>inflateInternal(inflater, R.layout.item_charge_box_content, null, false, component);
  }

  public static ItemChargeBoxContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_charge_box_content.
   */
  @Deprecated
  public static ItemChargeBoxContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library checks the view's layout tag against this layout id before building the binding.
    return (ItemChargeBoxContentBinding)bind(component, view, R.layout.item_charge_box_content);
  }
}
