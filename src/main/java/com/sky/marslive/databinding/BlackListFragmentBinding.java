/*
 * Declares the views and the bindable haveData flag of the black_list_fragment layout and supplies
 * static bind and inflate entry points. Each entry point without a component argument forwards to
 * its deprecated counterpart with DataBindingUtil's default component. That counterpart resolves
 * the layout by resource id and casts the result. The subclass implements setHaveData, which
 * drives the empty-state view.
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
import com.sky.marslive.component.view.EmptyLayout;
import com.sky.marslive.component.view.LoadMoreRecyclerView;
import com.sky.marslive.component.view.PPRefreshLayout;

public abstract class BlackListFragmentBinding extends ViewDataBinding {

  /**
   * Read by the subclass when binding. Write it through setHaveData so a dirty bit is set along
   * with it.
   */
  @Bindable protected boolean mHaveData;

  @NonNull
  public final EmptyLayout noDataLayout;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final PPRefreshLayout swipeRefreshLayout;

  /**
   * Only stores the views it is given. The subclass picks them out of its mapped bindings array in
   * this parameter order.
   */
  protected BlackListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayout noDataLayout, LoadMoreRecyclerView recyclerView,
      PPRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public static BlackListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlackListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlackListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlackListFragmentBinding)bind(component, view, R.layout.black_list_fragment);
  }

  @Deprecated
  @NonNull
  public static BlackListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout params, as with LayoutInflater.
    return (BlackListFragmentBinding)inflateInternal(inflater, R.layout.black_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BlackListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlackListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached with no parent layout
    // params.
    return (BlackListFragmentBinding)inflateInternal(inflater, R.layout.black_list_fragment, null, false, component);
  }

  public boolean getHaveData() {
    return mHaveData;
  }

  public abstract void setHaveData(boolean haveData);
}
