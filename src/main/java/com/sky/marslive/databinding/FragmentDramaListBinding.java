/*
 * Binding base for the drama list layout, giving typed access to a pull-to-refresh container and a
 * load-more list. The inflate and bind factories route through the data binding library using the
 * layout's resource id. Overloads without a component argument use the library's default
 * component. It declares no bindable variables, so callers configure both views directly.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.marslive.component.view.LoadMoreRecyclerView;
import com.sky.marslive.component.view.PPRefreshLayout;

public abstract class FragmentDramaListBinding extends ViewDataBinding {
  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  /**
   * The binding only holds this reference and attaches no listeners to it.
   */
  @NonNull
  public final PPRefreshLayout swipeRefreshLayout;

  /**
   * Called by the concrete subclass with the views it found in the inflated layout.
   */
  protected FragmentDramaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadMoreRecyclerView recyclerView, PPRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Passing the eventual parent with attachToRoot false keeps the layout parameters of the
   * layout's root element without adding the view to the parent.
   */
  @NonNull
  public static FragmentDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDramaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaListBinding>inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_drama_list, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static FragmentDramaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaListBinding>inflateInternal(inflater, com.sky.fmstar.R.layout.fragment_drama_list, null, false, component);
  }

  /**
   * For a layout inflated elsewhere; the default component is used.
   */
  public static FragmentDramaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDramaListBinding)bind(component, view, com.sky.fmstar.R.layout.fragment_drama_list);
  }
}
