/*
 * Holds typed, non-null references to the five views of the gift_tab_viewpager layout: a radio
 * group, a constraint layout, a ViewPager, a TabLayout and a text view. It declares no bindable
 * variables, so its only job is view lookup. Instances come from the inflate overloads, which
 * build the layout, or from the bind overloads, which wrap an existing root. Every path passes
 * R.layout.gift_tab_viewpager to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sky.fmstar.R;

public abstract class GiftTabViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroupMain;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final ViewPager rootViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvText;

  /**
   * Keeps the views found by the subclass; the fields are final, so they stay fixed for the life
   * of the binding.
   */
  protected GiftTabViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroupMain, ConstraintLayout rlTitle, ViewPager rootViewPager,
      TabLayout tabLayout, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroupMain = radioGroupMain;
    this.rlTitle = rlTitle;
    this.rootViewPager = rootViewPager;
    this.tabLayout = tabLayout;
    this.tvText = tvText;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters, but the inflated views are not
   * added to it.
   */
  @NonNull
  public static GiftTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftTabViewpagerBinding>inflateInternal(inflater, R.layout.gift_tab_viewpager, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static GiftTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftTabViewpagerBinding>inflateInternal(inflater, R.layout.gift_tab_viewpager, null, false, component);
  }

  /**
   * The view must come from gift_tab_viewpager, because bind uses that layout id to find the
   * matching binding.
   */
  public static GiftTabViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftTabViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftTabViewpagerBinding)bind(component, view, R.layout.gift_tab_viewpager);
  }
}
