/*
 * Holds the two action views of the comment_tools_more_df layout and the click listener variable
 * mClick that both share. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with R.layout.comment_tools_more_df.
 * They substitute DataBindingUtil's default component where none is given. A concrete subclass
 * passes the views to the protected constructor and implements setClick; getClick returns what was
 * stored.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.comment_tools_more_df plus the click variable.
 */
public abstract class CommentToolsMoreDfBinding extends ViewDataBinding {
  @NonNull
  public final View tvCancel;

  @NonNull
  public final View tvDelete;

  /**
   * Written by the subclass's setClick and read when one of the two views is tapped; null until
   * set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes tvCancel and tvDelete from bindings slots 1 and 2 in this order, so the
   * parameter order must stay in step with it.
   */
  protected CommentToolsMoreDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvCancel, View tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  /**
   * The subclass stores the listener, raises its dirty bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the last listener stored by setClick, or null.
    return mClick;
  }

  @NonNull
  public static CommentToolsMoreDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentToolsMoreDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentToolsMoreDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the optional root only supplies layout context, and the caller
    // attaches the returned view.
    return ViewDataBinding.<CommentToolsMoreDfBinding>inflateInternal(inflater, R.layout.comment_tools_more_df, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommentToolsMoreDfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommentToolsMoreDfBinding>inflateInternal(inflater, R.layout.comment_tools_more_df, null, false, component);
  }

  public static CommentToolsMoreDfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated comment_tools_more_df.
   */
  @Deprecated
  public static CommentToolsMoreDfBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against R.layout.comment_tools_more_df, and the cast
    // relies on the view being that layout's root.
    return (CommentToolsMoreDfBinding)bind(component, view, R.layout.comment_tools_more_df);
  }
}
