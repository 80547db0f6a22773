/*
 * Declares the typed view fields for the fragment_friend layout and the static entry points that
 * inflate that layout or attach to an already inflated view. Each inflate and bind overload
 * without a component argument fills in DataBindingUtil's default component and calls the matching
 * overload that takes one, which hands the layout resource to ViewDataBinding; the concrete
 * subclass sets the view fields through the constructor.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.sky.fmstar.R;

public abstract class FragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the views; inflating and locating them is done before this constructor runs.
   */
  protected FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flContainer, SlidingScaleTabLayout tabLayout, TextView tvPublish,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tabLayout = tabLayout;
    this.tvPublish = tvPublish;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false inflates the layout detached, so the caller must add
    // the root view to a parent itself.
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, root, attachToParent, bindingComponent);
  }

  public static FragmentFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_friend.
    return (FragmentFriendBinding)bind(bindingComponent, view, R.layout.fragment_friend);
  }
}
