/*
 * Exposes the sticky recycler view and refresh layout of manage_list_fragment, plus a bindable
 * haveData flag. Static inflate and bind methods create the binding for that layout. The subclass
 * turns the flag into the visibility of both views.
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
import com.app.frame.view.StickyRecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.PPRefreshLayout;

/**
 * Views of R.layout.manage_list_fragment plus the haveData variable.
 */
public abstract class ManageListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final StickyRecyclerView recyclerView;

  @NonNull
  public final PPRefreshLayout swipeRefreshLayout;

  /**
   * Boxed, so it can be null; the subclass treats null as false and hides both views.
   */
  @Bindable
  protected Boolean mHaveData;

  /**
   * In the subclass, recyclerView comes from bindings[1] and swipeRefreshLayout from bindings[2].
   */
  protected ManageListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StickyRecyclerView recyclerView, PPRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implemented by the subclass, which sets a dirty bit and schedules a rebind that updates
   * visibility.
   */
  public abstract void setHaveData(@Nullable Boolean haveData);

  @Nullable
  public Boolean getHaveData() {
    return mHaveData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ManageListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManageListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.manage_list_fragment with the given component and casts the result to this
    // type.
    return ViewDataBinding.<ManageListFragmentBinding>inflateInternal(inflater, R.layout.manage_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManageListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManageListFragmentBinding>inflateInternal(inflater, R.layout.manage_list_fragment, null, false, component);
  }

  /**
   * Binds an existing view with the default component instead of inflating a new one.
   */
  public static ManageListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated manage_list_fragment.
   */
  @Deprecated
  public static ManageListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManageListFragmentBinding)bind(component, view, R.layout.manage_list_fragment);
  }
}
