/*
 * Exposes the image, count, price and name views of the item_gift layout, and has no variables.
 * Every inflate overload ends in inflateInternal with that layout id, and bind wraps an already
 * inflated root. The shorter overloads use the default component.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

/**
 * Views of R.layout.item_gift.
 */
public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage gridItemImg;

  @NonNull
  public final TextView gridItemNum;

  @NonNull
  public final TextView gridItemPrice;

  @NonNull
  public final TextView tvGiftName;

  /**
   * The four views arrive already cast by the subclass, in the order image, number, price, name,
   * and each is stored once as a final field.
   */
  protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage gridItemImg, TextView gridItemNum, TextView gridItemPrice,
      TextView tvGiftName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridItemImg = gridItemImg;
    this.gridItemNum = gridItemNum;
    this.gridItemPrice = gridItemPrice;
    this.tvGiftName = tvGiftName;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_gift and returns its binding typed as this class.
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above, with the parent fixed to null and attachToRoot to false.
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null, false, component);
  }

  public static ItemGiftBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_gift.
   */
  @Deprecated
  public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftBinding)bind(component, view, R.layout.item_gift);
  }
}
