/*
 * Gives typed handles to the five named views of the dialog_drama_play_list layout: a cover image,
 * a tab strip, two text views and a pager. It declares no bindable variables, so it only holds
 * views. The static inflate and bind factories resolve to the library's inflateInternal or bind
 * with this layout id, and a concrete subclass receives the located views and stores them in final
 * fields once. Nothing here writes text, loads the image or connects the tabs to the pager, so any
 * such setup goes through these fields.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.dialog_drama_play_list.
 */
public abstract class DialogDramaPlayListBinding extends ViewDataBinding {
  /**
   * Typed to the app's AppCircleImage class, so its own methods are reachable without a cast.
   */
  @NonNull
  public final AppCircleImage ivCover;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Nothing in this binding links the pager to tabLayout.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected DialogDramaPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivCover, TabLayout tabLayout, TextView tvName, TextView tvNum,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogDramaPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attaching, so the caller must add getRoot() to a parent or window
   * itself.
   */
  @NonNull
  public static DialogDramaPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass R.layout.dialog_drama_play_list to inflateInternal, and that id
   * selects the generated subclass.
   */
  @Deprecated
  @NonNull
  public static DialogDramaPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDramaPlayListBinding>inflateInternal(inflater, R.layout.dialog_drama_play_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDramaPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDramaPlayListBinding>inflateInternal(inflater, R.layout.dialog_drama_play_list, null, false, component);
  }

  /**
   * Wraps an already inflated root with the default component instead of inflating.
   */
  public static DialogDramaPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_drama_play_list.
   */
  @Deprecated
  public static DialogDramaPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this type's subclass.
    return (DialogDramaPlayListBinding)bind(component, view, R.layout.dialog_drama_play_list);
  }
}
