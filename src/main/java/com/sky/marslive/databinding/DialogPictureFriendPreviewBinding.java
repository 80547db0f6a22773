/*
 * Abstract binding for the friend picture preview dialog. It exposes three ConstraintLayouts
 * (layoutPay, layoutPayCard, layoutUnlock), a BannerViewPager named recyclerPictures and a
 * TextView for the unlock message. The fields are final and set once by the constructor from views
 * the subclass has already located. Every factory method resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_picture_friend_preview, and uses
 * DataBindingUtil's default component unless one is given.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Views of R.layout.dialog_picture_friend_preview.
 */
public abstract class DialogPictureFriendPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final ConstraintLayout layoutPayCard;

  @NonNull
  public final ConstraintLayout layoutUnlock;

  /**
   * Typed as BannerViewPager, so callers use its paging API on this field.
   */
  @NonNull
  public final BannerViewPager recyclerPictures;

  @NonNull
  public final TextView tvUnlockMsg;

  /**
   * Argument order must match the subclass's slots 1 to 5. Swapping two ConstraintLayout arguments
   * would still compile but hand back the wrong views.
   */
  protected DialogPictureFriendPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutPay, ConstraintLayout layoutPayCard,
      ConstraintLayout layoutUnlock, BannerViewPager recyclerPictures, TextView tvUnlockMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPay = layoutPay;
    this.layoutPayCard = layoutPayCard;
    this.layoutUnlock = layoutUnlock;
    this.recyclerPictures = recyclerPictures;
    this.tvUnlockMsg = tvUnlockMsg;
  }

  @NonNull
  public static DialogPictureFriendPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPictureFriendPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPictureFriendPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller attaches the
    // returned view.
    return ViewDataBinding.<DialogPictureFriendPreviewBinding>inflateInternal(inflater, R.layout.dialog_picture_friend_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPictureFriendPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root's layout_ attributes are not resolved and the view is
    // returned detached.
    return ViewDataBinding.<DialogPictureFriendPreviewBinding>inflateInternal(inflater, R.layout.dialog_picture_friend_preview, null, false, component);
  }

  public static DialogPictureFriendPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_picture_friend_preview.
   */
  @Deprecated
  public static DialogPictureFriendPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for dialog_picture_friend_preview.
    return (DialogPictureFriendPreviewBinding)bind(component, view, R.layout.dialog_picture_friend_preview);
  }
}
