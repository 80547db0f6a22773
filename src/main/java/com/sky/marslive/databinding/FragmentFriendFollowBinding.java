/*
 * Declares the typed view fields for the fragment_friend_follow layout, a haveData variable, and
 * static entry points that inflate the layout or attach to an inflated view. The overloads without
 * a component argument supply DataBindingUtil's default component and delegate to the ones that
 * take it. setHaveData is left to the concrete subclass, FragmentFriendFollowBindingImpl, which
 * stores the value in mHaveData and refreshes the views that depend on it.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.frame.view.StickyRecyclerView;
import com.sky.fmstar.R;
import com.sky.marslive.component.view.PPRefreshLayout;

public abstract class FragmentFriendFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmptyDefault;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final StickyRecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRecommand;

  @NonNull
  public final PPRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvEmptyTip;

  @NonNull
  public final TextView tvRecommendTop;

  /**
   * Boxed, so it can be null; readers must allow for null rather than unboxing it directly.
   */
  @Bindable
  protected Boolean mHaveData;

  protected FragmentFriendFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmptyDefault, ConstraintLayout layoutEmpty,
      StickyRecyclerView recyclerView, RecyclerView recyclerViewRecommand,
      PPRefreshLayout swipeRefreshLayout, TextView tvEmptyTip, TextView tvRecommendTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyDefault = ivEmptyDefault;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.recyclerViewRecommand = recyclerViewRecommand;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvEmptyTip = tvEmptyTip;
    this.tvRecommendTop = tvRecommendTop;
  }

  /**
   * FragmentFriendFollowBindingImpl stores the value and schedules a pass that toggles the empty
   * panel and the list.
   */
  public abstract void setHaveData(@Nullable Boolean haveData);

  /**
   * Returns the stored value as is, so it stays null until setHaveData is given a value.
   */
  @Nullable
  public Boolean getHaveData() {
    return mHaveData;
  }

  @NonNull
  public static FragmentFriendFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false inflates the layout detached from any view group.
    return ViewDataBinding.<FragmentFriendFollowBinding>inflateInternal(inflater, R.layout.fragment_friend_follow, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFriendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFriendFollowBinding>inflateInternal(inflater, R.layout.fragment_friend_follow, root, attachToParent, bindingComponent);
  }

  public static FragmentFriendFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendFollowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_friend_follow.
    return (FragmentFriendFollowBinding)bind(bindingComponent, view, R.layout.fragment_friend_follow);
  }
}
