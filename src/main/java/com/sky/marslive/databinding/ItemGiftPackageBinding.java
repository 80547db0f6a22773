/*
 * Exposes the five child views of the item_gift_package layout as public final fields: an
 * AppCommonImage, three TextViews and a selection ImageView. It also offers static factories. The
 * inflate overloads build a new view tree from that layout, and the bind overloads attach to a
 * tree that already exists. Both routes end in ViewDataBinding, which creates the concrete
 * subclass; that subclass passes the views in through the protected constructor. Overloads without
 * a component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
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

/**
 * Views of R.layout.item_gift_package.
 */
public abstract class ItemGiftPackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage gridItemImg;

  @NonNull
  public final TextView gridItemPrice;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  /**
   * Each view is stored once and never reassigned, and _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemGiftPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage gridItemImg, TextView gridItemPrice, ImageView ivSelect, TextView tvGiftName,
      TextView tvGiftNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridItemImg = gridItemImg;
    this.gridItemPrice = gridItemPrice;
    this.ivSelect = ivSelect;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
  }

  @NonNull
  public static ItemGiftPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftPackageBinding>inflateInternal(inflater, R.layout.item_gift_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree with no parent layout
    // parameters.
    return ViewDataBinding.<ItemGiftPackageBinding>inflateInternal(inflater, R.layout.item_gift_package, null, false, component);
  }

  public static ItemGiftPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_gift_package.
   */
  @Deprecated
  public static ItemGiftPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so ViewDataBinding can match the view to this layout's binding
    // before the cast.
    return (ItemGiftPackageBinding)bind(component, view, R.layout.item_gift_package);
  }
}
