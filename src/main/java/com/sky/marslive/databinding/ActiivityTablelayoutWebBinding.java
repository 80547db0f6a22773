/*
 * Typed holder for actiivity_tablelayout_web: a close image, a sliding scale tab layout and a view
 * pager, each stored once by the constructor. The inflate and bind helpers pass
 * R.layout.actiivity_tablelayout_web to the data-binding library. They use the default component
 * unless one is given, and return the binding it creates.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.sky.fmstar.R;

public abstract class ActiivityTablelayoutWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActiivityTablelayoutWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, SlidingScaleTabLayout tabLayout,
      ViewPager viewPager) {
    // _localFieldCount is the number of observable fields the base class tracks; the three views
    // are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActiivityTablelayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths end in the same library call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiivityTablelayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActiivityTablelayoutWebBinding>inflateInternal(inflater, R.layout.actiivity_tablelayout_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActiivityTablelayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActiivityTablelayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActiivityTablelayoutWebBinding>inflateInternal(inflater, R.layout.actiivity_tablelayout_web, null, false, component);
  }

  public static ActiivityTablelayoutWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiivityTablelayoutWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated actiivity_tablelayout_web layout; the base result
    // is cast to this type.
    return (ActiivityTablelayoutWebBinding)bind(component, view, R.layout.actiivity_tablelayout_web);
  }
}
