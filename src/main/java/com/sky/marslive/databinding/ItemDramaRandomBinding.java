/*
 * Declares the typed holder for the item_drama_random layout: a cover image and two text views as
 * final fields, plus static factories. Non-deprecated factories pass DataBindingUtil's default
 * component to the deprecated overloads, which call inflateInternal or bind with this layout's id
 * and cast the result to this type.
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
import com.sky.marslive.component.view.AppCircleImage;

public abstract class ItemDramaRandomBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivCover;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Fields are assigned once here; the subclass supplies already-located views.
   */
  protected ItemDramaRandomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivCover, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  /**
   * Wraps a view already inflated from item_drama_random.
   */
  public static ItemDramaRandomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDramaRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDramaRandomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library built this layout's binding class.
    return (ItemDramaRandomBinding)bind(component, view, R.layout.item_drama_random);
  }

  @Deprecated
  @NonNull
  public static ItemDramaRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDramaRandomBinding)inflateInternal(inflater, R.layout.item_drama_random, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDramaRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDramaRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return (ItemDramaRandomBinding)inflateInternal(inflater, R.layout.item_drama_random, null, false, component);
  }
}
