/*
 * Gives typed access to the item_sticker_template layout, whose only named view is the sticker
 * image. The short inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the overloads that take one. Those pass the layout id to ViewDataBinding, and the
 * concrete subclass created there finds the image and hands it to this constructor.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.item_sticker_template.
 */
public abstract class ItemStickerTemplateBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found under id iv_sticker, so it
   * stays the same view for the life of the binding.
   */
  @NonNull
  public final ImageView ivSticker;

  protected ItemStickerTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSticker = ivSticker;
  }

  @NonNull
  public static ItemStickerTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickerTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the caller must add the
    // returned binding's root to a parent itself.
    return ViewDataBinding.<ItemStickerTemplateBinding>inflateInternal(inflater, R.layout.item_sticker_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStickerTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerTemplateBinding>inflateInternal(inflater, R.layout.item_sticker_template, null, false, component);
  }

  public static ItemStickerTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_sticker_template.
   */
  @Deprecated
  public static ItemStickerTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStickerTemplateBinding)bind(component, view, R.layout.item_sticker_template);
  }
}
