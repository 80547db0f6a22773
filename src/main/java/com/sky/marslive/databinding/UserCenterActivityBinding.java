/*
 * Declares the typed binding for the user_center_activity layout. It holds final references to
 * that layout's toolbar, tabs, pagers, scrolling containers and bottom action views, plus a nested
 * binding for the included head layout. A subclass locates those views, passes them to the
 * protected constructor and implements setClick for the single bindable click listener. The static
 * inflate methods create a binding from a new inflation of the layout, and the bind methods attach
 * one to a view that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the others.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.frame.view.StickyLayout;
import com.google.android.material.tabs.TabLayout;
import com.sky.fmstar.R;
import com.sky.marslive.component.friend.view.WrapContentHeightViewPager;
import com.sky.marslive.component.view.OnlineAnchorLayout;

public abstract class UserCenterActivityBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout csToolbar;

  @NonNull
  public final ImageView imgMore;

  /**
   * A nested binding for an included layout. Its views are reached through this object rather than
   * as fields here.
   */
  @NonNull
  public final AnchorDetailHeadLayoutBinding include;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivCrodyAdd;

  @NonNull
  public final ImageView ivFansArrow;

  @NonNull
  public final ImageView ivVideoExit;

  @NonNull
  public final ConstraintLayout layoutBottomFunction;

  @NonNull
  public final ConstraintLayout layoutCall;

  @NonNull
  public final ConstraintLayout layoutChat;

  @NonNull
  public final ConstraintLayout layoutCronyAdd;

  @NonNull
  public final OnlineAnchorLayout layoutFansGroup;

  @NonNull
  public final TabLayout myTabLayout;

  @NonNull
  public final TabLayout myTabLayoutTop;

  @NonNull
  public final WrapContentHeightViewPager myViewPager;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StickyLayout stickyLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCronyAdd;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFansDivider;

  @NonNull
  public final ViewPager viewPagerTop;

  /**
   * Holds the listener the subclass's setClick stores. getClick returns it, and it is null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Takes views the subclass has already located and only stores them. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected UserCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csToolbar, ImageView imgMore, AnchorDetailHeadLayoutBinding include,
      ImageView ivCall, ImageView ivChat, ImageView ivCrodyAdd, ImageView ivFansArrow,
      ImageView ivVideoExit, ConstraintLayout layoutBottomFunction, ConstraintLayout layoutCall,
      ConstraintLayout layoutChat, ConstraintLayout layoutCronyAdd,
      OnlineAnchorLayout layoutFansGroup, TabLayout myTabLayout, TabLayout myTabLayoutTop,
      WrapContentHeightViewPager myViewPager, NestedScrollView scrollView,
      StickyLayout stickyLayout, SwipeRefreshLayout swipeLayout, FrameLayout tabLayoutContainer,
      TextView tvCall, TextView tvCronyAdd, TextView tvFollow, TextView tvTalk, TextView tvTitle,
      View viewFansDivider, ViewPager viewPagerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csToolbar = csToolbar;
    this.imgMore = imgMore;
    this.include = include;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivCrodyAdd = ivCrodyAdd;
    this.ivFansArrow = ivFansArrow;
    this.ivVideoExit = ivVideoExit;
    this.layoutBottomFunction = layoutBottomFunction;
    this.layoutCall = layoutCall;
    this.layoutChat = layoutChat;
    this.layoutCronyAdd = layoutCronyAdd;
    this.layoutFansGroup = layoutFansGroup;
    this.myTabLayout = myTabLayout;
    this.myTabLayoutTop = myTabLayoutTop;
    this.myViewPager = myViewPager;
    this.scrollView = scrollView;
    this.stickyLayout = stickyLayout;
    this.swipeLayout = swipeLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tvCall = tvCall;
    this.tvCronyAdd = tvCronyAdd;
    this.tvFollow = tvFollow;
    this.tvTalk = tvTalk;
    this.tvTitle = tvTitle;
    this.viewFansDivider = viewFansDivider;
    this.viewPagerTop = viewPagerTop;
  }

  /**
   * Implemented by the subclass, which stores the listener and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. attachToRoot works as in LayoutInflater: when true and
   * root is non-null, the inflated view is added to root.
   */
  @NonNull
  public static UserCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.user_center_activity and returns the binding of this type created for it.
    return ViewDataBinding.<UserCenterActivityBinding>inflateInternal(inflater, R.layout.user_center_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere itself.
    return ViewDataBinding.<UserCenterActivityBinding>inflateInternal(inflater, R.layout.user_center_activity, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static UserCenterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for R.layout.user_center_activity to
    // this type.
    return (UserCenterActivityBinding)bind(component, view, R.layout.user_center_activity);
  }
}
