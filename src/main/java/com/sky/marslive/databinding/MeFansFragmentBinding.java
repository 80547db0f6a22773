/*
 * Declares the typed binding for the me_fans_fragment layout, exposing a no-data LinearLayout, a
 * LoadMoreRecyclerView and a SimpleSwipeRefreshLayout. It also holds one bindable boolean,
 * haveData. The setter is left to a subclass so a change can mark the binding dirty, and the
 * getter returns the stored field, which is false until set. Static factories inflate the layout
 * or wrap a view already inflated from it, with the short overloads supplying DataBindingUtil's
 * default component.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.LoadMoreRecyclerView;
import com.sky.marslive.component.view.SimpleSwipeRefreshLayout;

public abstract class MeFansFragmentBinding extends ViewDataBinding {
  @Bindable
  protected boolean mHaveData;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final SimpleSwipeRefreshLayout swipeLayout;

  protected MeFansFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noData, LoadMoreRecyclerView recyclerView, SimpleSwipeRefreshLayout swipeLayout) {
    // The view references come from the subclass's slot mapping and stay fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setHaveData(boolean haveData);

  public boolean getHaveData() {
    return mHaveData;
  }

  @NonNull
  public static MeFansFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on, so this overload and the deprecated one end in the same
    // inflateInternal call for me_fans_fragment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeFansFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFansFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFansFragmentBinding>inflateInternal(inflater, R.layout.me_fans_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeFansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFansFragmentBinding>inflateInternal(inflater, R.layout.me_fans_fragment, null, false, component);
  }

  public static MeFansFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFansFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeFansFragmentBinding)bind(component, view, R.layout.me_fans_fragment);
  }
}
