/*
 * Holds typed references to the four views of the room_task_df layout, a ConstraintLayout
 * container, a TabLayout, a plain View and a ViewPager, and provides static factories that inflate
 * that layout or bind to a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the ones that take it, which call ViewDataBinding's
 * shared inflate or bind path with R.layout.room_task_df.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sky.fmstar.R;

public abstract class RoomTaskDfBinding extends ViewDataBinding {
  /**
   * This is the layout's root view rather than a child; the subclass fills it from slot 0 of the
   * mapped array.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * All four references are final and set only here, so every view must be supplied at
   * construction.
   */
  protected RoomTaskDfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutContent, TabLayout tabLayout, View viewLine, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.tabLayout = tabLayout;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RoomTaskDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomTaskDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; a null root leaves it unattached.
    return ViewDataBinding.<RoomTaskDfBinding>inflateInternal(inflater, R.layout.room_task_df, root, attachToRoot, component);
  }

  @NonNull
  public static RoomTaskDfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomTaskDfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller receives a detached view and must add
    // binding.getRoot() itself.
    return ViewDataBinding.<RoomTaskDfBinding>inflateInternal(inflater, R.layout.room_task_df, null, false, component);
  }

  public static RoomTaskDfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomTaskDfBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class the shared bind path builds for the view; the result
    // is cast to this abstract type.
    return (RoomTaskDfBinding)bind(component, view, R.layout.room_task_df);
  }
}
