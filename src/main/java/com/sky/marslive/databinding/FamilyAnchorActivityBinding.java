/*
 * Holds the tab strip and the view pager of the family-anchor screen layout; the class declares no
 * binding variables. The static inflate methods build the layout along with its binding. bind
 * wraps a tree already inflated from family_anchor_activity. Both routes go through the base
 * ViewDataBinding factory.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.sky.fmstar.R;

/**
 * Views of R.layout.family_anchor_activity.
 */
public abstract class FamilyAnchorActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor, like viewPager, and never reassigned.
   */
  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected FamilyAnchorActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingScaleTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FamilyAnchorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FamilyAnchorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FamilyAnchorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyAnchorActivityBinding>inflateInternal(inflater, R.layout.family_anchor_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FamilyAnchorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FamilyAnchorActivityBinding>inflateInternal(inflater, R.layout.family_anchor_activity, null, false, component);
  }

  /**
   * Uses the default binding component. The view must be inflated from family_anchor_activity for
   * the cast below to hold.
   */
  public static FamilyAnchorActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated family_anchor_activity.
   */
  @Deprecated
  public static FamilyAnchorActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FamilyAnchorActivityBinding)bind(component, view, R.layout.family_anchor_activity);
  }
}
