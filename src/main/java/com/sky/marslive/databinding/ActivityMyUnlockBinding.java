/*
 * Holds the three views of the activity_my_unlock layout: an empty-state ConstraintLayout, a
 * LoadMoreRecyclerView and the PPRefreshLayout around it. Each static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_my_unlock. Each bind overload ends in
 * ViewDataBinding.bind. Where no component is passed, DataBindingUtil's default component is used.
 * A concrete subclass finds the views in the inflated tree and hands them to the protected
 * constructor, so the public final fields are set before any caller can read them.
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
import com.sky.marslive.component.view.LoadMoreRecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.PPRefreshLayout;

/**
 * Views of R.layout.activity_my_unlock.
 */
public abstract class ActivityMyUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final PPRefreshLayout swipeRefreshLayout;

  /**
   * The subclass passes the views in this exact parameter order, so reordering the parameters
   * silently swaps the fields. _localFieldCount goes to ViewDataBinding as the number of observed
   * fields.
   */
  protected ActivityMyUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutEmpty, LoadMoreRecyclerView recyclerView, PPRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityMyUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only fills in the default component and forwards to the four-argument overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyUnlockBinding>inflateInternal(inflater, R.layout.activity_my_unlock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view is created without a
    // parent, and the caller must add it somewhere.
    return ViewDataBinding.<ActivityMyUnlockBinding>inflateInternal(inflater, R.layout.activity_my_unlock, null, false, component);
  }

  public static ActivityMyUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_my_unlock.
   */
  @Deprecated
  public static ActivityMyUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against R.layout.activity_my_unlock, and the cast
    // assumes the binding it returns was built for that layout.
    return (ActivityMyUnlockBinding)bind(component, view, R.layout.activity_my_unlock);
  }
}
