/*
 * Exposes the three id'd views of the comment layout, including a LoadMoreRecyclerView, as typed
 * final fields, and provides the static ways to inflate that layout or attach to a view already
 * inflated from it. All inflate overloads end in inflateInternal with R.layout.activity_comment
 * and both bind overloads end in the three-argument bind on the same id.
 * ActivityCommentBindingImpl supplies the views, in constructor order, from its bindings array.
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
import com.sky.marslive.component.view.LoadMoreRecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.activity_comment.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final TextView tvComment;

  /**
   * ActivityCommentBindingImpl passes bindings[1], [2] and [3] in this order; the two lists have
   * to change together.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, LoadMoreRecyclerView recyclerView, TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.tvComment = tvComment;
  }

  /**
   * Uses the default component; attachToRoot true adds the layout to root, false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here; the layout id selects the XML.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with no root and attachToRoot false.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_comment.
   */
  @Deprecated
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_comment.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
