/*
 * Abstract binding type for layout_view_new_guide, exposing its single NewGuideLayout view and
 * static factories that inflate that layout or bind to an existing view. Each short overload fills
 * in DataBindingUtil's default component and forwards to the deprecated overload that takes an
 * explicit component. That overload calls ViewDataBinding's bind or inflateInternal with the
 * layout resource id and casts the result to this type, so the concrete subclass is what callers
 * actually receive.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.NewGuideLayout;

public abstract class LayoutViewNewGuideBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor, which passes the layout's root here.
   */
  @NonNull
  public final NewGuideLayout layoutNewGuide;

  protected LayoutViewNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewGuideLayout layoutNewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNewGuide = layoutNewGuide;
  }

  /**
   * Binds an already inflated view instead of inflating. The view must come from
   * layout_view_new_guide for the cast in the two-argument overload to hold.
   */
  public static LayoutViewNewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root is only used for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewNewGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutViewNewGuideBinding)bind(component, view, R.layout.layout_view_new_guide);
  }

  @Deprecated
  @NonNull
  public static LayoutViewNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutViewNewGuideBinding)inflateInternal(inflater, R.layout.layout_view_new_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return (LayoutViewNewGuideBinding)inflateInternal(inflater, R.layout.layout_view_new_guide, null, false, component);
  }
}
