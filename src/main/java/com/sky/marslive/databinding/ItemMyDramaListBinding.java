/*
 * Holds the cover, more icon, item container and count views of the item_my_drama_list layout for
 * a list row. It has no bindable variables, so callers set data and listeners on the view fields
 * themselves. Every inflate and bind overload passes the same layout id to ViewDataBinding, and
 * the concrete subclass supplies the views to the constructor.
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
import com.sky.marslive.component.view.AppCircleImage;

public abstract class ItemMyDramaListBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivCover;

  @NonNull
  public final ImageView ivMore;

  /**
   * Container of the whole row. This class attaches no listener to it, so tap handling is left to
   * the caller.
   */
  @NonNull
  public final ConstraintLayout layoutDramaItem;

  @NonNull
  public final TextView tvNum;

  protected ItemMyDramaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivCover, ImageView ivMore, ConstraintLayout layoutDramaItem, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.layoutDramaItem = layoutDramaItem;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemMyDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyDramaListBinding bind(@NonNull View view) {
    // The view must be the root of an item_my_drama_list layout, because the layout id is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMyDramaListBinding>inflateInternal(inflater, R.layout.item_my_drama_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMyDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMyDramaListBinding>inflateInternal(inflater, R.layout.item_my_drama_list, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemMyDramaListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemMyDramaListBinding)bind(bindingComponent, view, R.layout.item_my_drama_list);
  }
}
