/*
 * Abstract binding for the picture preview dialog, exposing a single BannerViewPager field named
 * recyclerPictures and no variables. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_picture_preview, using
 * DataBindingUtil's default component when none is passed.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Views of R.layout.dialog_picture_preview.
 */
public abstract class DialogPicturePreviewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and typed as BannerViewPager.
   */
  @NonNull
  public final BannerViewPager recyclerPictures;

  protected DialogPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager recyclerPictures) {
    // _localFieldCount is the number of observable fields tracked, and 0 in the shown
    // implementation.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerPictures = recyclerPictures;
  }

  @NonNull
  public static DialogPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller must add the returned root to a container.
    return ViewDataBinding.<DialogPicturePreviewBinding>inflateInternal(inflater, R.layout.dialog_picture_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root's layout_ attributes are not resolved.
    return ViewDataBinding.<DialogPicturePreviewBinding>inflateInternal(inflater, R.layout.dialog_picture_preview, null, false, component);
  }

  public static DialogPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_picture_preview.
   */
  @Deprecated
  public static DialogPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for dialog_picture_preview.
    return (DialogPicturePreviewBinding)bind(component, view, R.layout.dialog_picture_preview);
  }
}
