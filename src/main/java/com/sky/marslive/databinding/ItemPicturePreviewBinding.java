/*
 * Base type for the item_picture_preview layout: it exposes the one image view as a public field
 * and offers static factories that inflate the layout or attach to a root that is already
 * inflated. Every inflate overload ends in inflateInternal with the same layout resource.
 * Overloads without a component argument fill in DataBindingUtil's default component. The concrete
 * subclass supplies the view lookup and dirty-flag handling.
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
import com.sky.marslive.component.view.AppCommonImage;

/**
 * Views of R.layout.item_picture_preview.
 */
public abstract class ItemPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage photo;

  protected ItemPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage photo) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is set once here, so callers read the view through it instead of searching the
    // tree.
    this.photo = photo;
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default component, so this and the
    // four-argument form behave the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPicturePreviewBinding>inflateInternal(inflater, R.layout.item_picture_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemPicturePreviewBinding>inflateInternal(inflater, R.layout.item_picture_preview, null, false, component);
  }

  public static ItemPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_picture_preview.
   */
  @Deprecated
  public static ItemPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup check that the view is this layout's root. The cast narrows
    // the general binding result.
    return (ItemPicturePreviewBinding)bind(component, view, R.layout.item_picture_preview);
  }
}
