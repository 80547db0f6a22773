/*
 * Holds the three views of the package_viewpager layout and offers static factories that inflate
 * that layout or bind to a view already inflated from it. Each overload without a component
 * argument fetches DataBindingUtil's default component and passes it to the deprecated overload
 * that takes one. That overload then calls ViewDataBinding with R.layout.package_viewpager. The
 * concrete subclass finds the views and hands them to the protected constructor.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sky.fmstar.R;

public abstract class PackageViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup packageRg;

  @NonNull
  public final ViewPager packageViewpager;

  @NonNull
  public final TextView tvText;

  /**
   * The subclass has already looked up the views. It passes 0 as _localFieldCount because this
   * layout observes no fields.
   */
  protected PackageViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup packageRg, ViewPager packageViewpager, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageRg = packageRg;
    this.packageViewpager = packageViewpager;
    this.tvText = tvText;
  }

  @NonNull
  public static PackageViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PackageViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds, so this cast holds only
    // because the id is fixed to package_viewpager.
    return ViewDataBinding.<PackageViewpagerBinding>inflateInternal(inflater, R.layout.package_viewpager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PackageViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, so the caller has to add
    // the root to a container.
    return ViewDataBinding.<PackageViewpagerBinding>inflateInternal(inflater, R.layout.package_viewpager, null, false, component);
  }

  public static PackageViewpagerBinding bind(@NonNull View view) {
    // Uses the default component, the same way the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackageViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id and the given view, and the result is
    // cast to this type.
    return (PackageViewpagerBinding)bind(component, view, R.layout.package_viewpager);
  }
}
