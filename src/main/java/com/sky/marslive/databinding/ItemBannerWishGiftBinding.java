/*
 * Holds typed references to the three views of the wish-gift banner item, ivGift, tvName and
 * tvProgress, with static inflate and bind entry points for that layout. It declares no bindable
 * variables, so callers set view content directly through the fields. The inflate overloads
 * without a component pass the default binding component to the deprecated ones. Those overloads
 * hand the layout id to ViewDataBinding.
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
 * Views of R.layout.item_banner_wish_gift.
 */
public abstract class ItemBannerWishGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores the three views as given; the subclass supplies them from its slot array.
   */
  protected ItemBannerWishGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivGift, TextView tvName, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the root is not added
   * to it.
   */
  @NonNull
  public static ItemBannerWishGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches the root itself.
   */
  @NonNull
  public static ItemBannerWishGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerWishGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerWishGiftBinding>inflateInternal(inflater, R.layout.item_banner_wish_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBannerWishGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerWishGiftBinding>inflateInternal(inflater, R.layout.item_banner_wish_gift, null, false, component);
  }

  /**
   * Uses the default component; the view must already be the root of this layout.
   */
  public static ItemBannerWishGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_banner_wish_gift.
   */
  @Deprecated
  public static ItemBannerWishGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerWishGiftBinding)bind(component, view, R.layout.item_banner_wish_gift);
  }
}
