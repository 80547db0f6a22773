/*
 * Abstract binding for the fragment_friend_news layout that exposes its top image, sticky list and
 * refresh layout as final fields and offers static bind and inflate entry points. Each entry point
 * without a component argument forwards to its deprecated counterpart with DataBindingUtil's
 * default component. That counterpart passes this layout's resource id to the base class's bind or
 * inflateInternal and casts the result.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.frame.view.StickyRecyclerView;
import com.sky.marslive.component.view.PPRefreshLayout;

public abstract class FragmentFriendNewsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final StickyRecyclerView recyclerView;

  @NonNull
  public final PPRefreshLayout swipeRefreshLayout;

  /**
   * Stores the views handed in by the concrete class, which takes them from its mapped bindings
   * array; _localFieldCount goes straight to the base class.
   */
  protected FragmentFriendNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, StickyRecyclerView recyclerView, PPRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static FragmentFriendNewsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFriendNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_friend_news tree.
    return (FragmentFriendNewsBinding)bind(component, view, com.sky.fmstar.R.layout.fragment_friend_news);
  }

  @Deprecated
  @NonNull
  public static FragmentFriendNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree stays
    // unattached.
    return (FragmentFriendNewsBinding)inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_friend_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFriendNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree has no parent and gets no parent layout
    // parameters.
    return (FragmentFriendNewsBinding)inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_friend_news, null, false, component);
  }
}
