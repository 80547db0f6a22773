/*
 * Base type for the item_praise_user layout, exposing a circular head image and the
 * ConstraintLayout that contains it as public fields. All inflate overloads reach inflateInternal
 * with that layout resource. The bind overloads attach to a root that is already inflated.
 * DataBindingUtil's default component is used wherever none is passed. The concrete subclass maps
 * views and tracks its dirty flag.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.item_praise_user.
 */
public abstract class ItemPraiseUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final ConstraintLayout layoutHead;

  protected ItemPraiseUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivHead, ConstraintLayout layoutHead) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both references are fixed at construction. layoutHead is an inner container, separate from
    // the layout's root.
    this.ivHead = ivHead;
    this.layoutHead = layoutHead;
  }

  @NonNull
  public static ItemPraiseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as the four-argument call
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPraiseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPraiseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPraiseUserBinding>inflateInternal(inflater, R.layout.item_praise_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPraiseUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemPraiseUserBinding>inflateInternal(inflater, R.layout.item_praise_user, null, false, component);
  }

  public static ItemPraiseUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_praise_user.
   */
  @Deprecated
  public static ItemPraiseUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_praise_user for the cast to this type to hold.
    return (ItemPraiseUserBinding)bind(component, view, R.layout.item_praise_user);
  }
}
