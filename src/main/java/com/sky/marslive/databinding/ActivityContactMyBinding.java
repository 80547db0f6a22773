/*
 * Exposes the tab strip and view pager of the contact-my layout as typed final fields and provides
 * the static ways to inflate that layout or attach to a view already inflated from it. Inflation
 * always ends in inflateInternal with R.layout.activity_contact_my, and binding ends in the
 * three-argument bind on the same id. ActivityContactMyBindingImpl supplies both views from its
 * bindings array in constructor order.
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

import com.google.android.material.tabs.TabLayout;
import com.sky.fmstar.R;

/**
 * Views of R.layout.activity_contact_my.
 */
public abstract class ActivityContactMyBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * ActivityContactMyBindingImpl passes bindings[1] as tabLayout and bindings[2] as viewPager;
   * keep the two lists in step.
   */
  protected ActivityContactMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the layout is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityContactMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and does not attach.
   */
  @NonNull
  public static ActivityContactMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the layout id decides the XML.
    return ViewDataBinding.<ActivityContactMyBinding>inflateInternal(inflater, R.layout.activity_contact_my, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContactMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with root null and attachToRoot false.
    return ViewDataBinding.<ActivityContactMyBinding>inflateInternal(inflater, R.layout.activity_contact_my, null, false, component);
  }

  /**
   * Binds to an existing view using the default component.
   */
  public static ActivityContactMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_contact_my.
   */
  @Deprecated
  public static ActivityContactMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_contact_my.
    return (ActivityContactMyBinding)bind(component, view, R.layout.activity_contact_my);
  }
}
