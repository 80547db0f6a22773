/*
 * Base binding for the follow anchor fragment layout. It holds typed references to a search field,
 * two recycler views, a toolbar, a refresh layout and a heading text, plus a bindable Boolean
 * haveData that the subclass uses to show or hide content. The static inflate overloads supply
 * DataBindingUtil's default component when none is given and end in
 * ViewDataBinding.inflateInternal with R.layout.follow_anchor_fragment. The bind overloads do the
 * same for a view that is already inflated.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.PPRefreshLayout;

/**
 * Views of R.layout.follow_anchor_fragment plus the haveData variable.
 */
public abstract class FollowAnchorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRecommand;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final PPRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvRecommends;

  /**
   * Boxed so that it can be null. getHaveData returns null until setHaveData is called, while the
   * subclass's binding pass treats null as false.
   */
  @Bindable
  protected Boolean mHaveData;

  /**
   * The subclass decides which array slot feeds each parameter. The fields are assigned once and
   * never reassigned.
   */
  protected FollowAnchorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recyclerView, RecyclerView recyclerViewRecommand,
      RelativeLayout rlToolbar, PPRefreshLayout swipeRefreshLayout, TextView tvRecommends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.recyclerViewRecommand = recyclerViewRecommand;
    this.rlToolbar = rlToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvRecommends = tvRecommends;
  }

  /**
   * FollowAnchorFragmentBindingImpl stores the value and schedules a rebind instead of changing
   * views directly, so visibility updates on the next binding pass.
   */
  public abstract void setHaveData(@Nullable Boolean haveData);

  @Nullable
  public Boolean getHaveData() {
    return mHaveData;
  }

  @NonNull
  public static FollowAnchorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the result is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowAnchorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowAnchorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowAnchorFragmentBinding>inflateInternal(inflater, R.layout.follow_anchor_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowAnchorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attaching, the caller places getRoot() itself.
    return ViewDataBinding.<FollowAnchorFragmentBinding>inflateInternal(inflater, R.layout.follow_anchor_fragment, null, false, component);
  }

  public static FollowAnchorFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated follow_anchor_fragment.
   */
  @Deprecated
  public static FollowAnchorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the library builds, so the cast holds for a view inflated
    // from this layout.
    return (FollowAnchorFragmentBinding)bind(component, view, R.layout.follow_anchor_fragment);
  }
}
