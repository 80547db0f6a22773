/*
 * Holds typed references to the three views of the praise-users item layout, an AppCircleImage and
 * two TextViews. It also offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated overload. That overload hands the layout
 * id to ViewDataBinding, so every route ends in the same inflateInternal or bind call and returns
 * the result cast to this type.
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

/**
 * Views of R.layout.item_praise_users.
 */
public abstract class ItemPraiseUsersBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivHead;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Only subclasses call this, and the views arrive already found in the inflated tree.
   * _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected ItemPraiseUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivHead, TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemPraiseUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPraiseUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPraiseUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // is not added to it.
    return ViewDataBinding.<ItemPraiseUsersBinding>inflateInternal(inflater, R.layout.item_praise_users, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPraiseUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPraiseUsersBinding>inflateInternal(inflater, R.layout.item_praise_users, null, false, component);
  }

  public static ItemPraiseUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_praise_users.
   */
  @Deprecated
  public static ItemPraiseUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPraiseUsersBinding)bind(component, view, R.layout.item_praise_users);
  }
}
