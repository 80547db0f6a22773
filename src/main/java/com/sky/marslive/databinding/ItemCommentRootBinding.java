/*
 * Base binding for item_comment_root, whose layout exposes no id-bearing views, so the class only
 * provides ways to obtain a binding. The inflate overloads converge on inflateInternal with the
 * layout id, and the bind overloads cast the binding for an existing root view. Overloads without
 * a component use DataBindingUtil's default.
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

/**
 * Views of R.layout.item_comment_root.
 */
public abstract class ItemCommentRootBinding extends ViewDataBinding {
  /**
   * Forwards to ViewDataBinding; the local field count sets how many observable fields can be
   * tracked.
   */
  protected ItemCommentRootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the view to root only when root is non-null.
    return ViewDataBinding.<ItemCommentRootBinding>inflateInternal(inflater, R.layout.item_comment_root, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, detached.
    return ViewDataBinding.<ItemCommentRootBinding>inflateInternal(inflater, R.layout.item_comment_root, null, false, component);
  }

  public static ItemCommentRootBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_comment_root.
   */
  @Deprecated
  public static ItemCommentRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentRootBinding)bind(component, view, R.layout.item_comment_root);
  }
}
