/*
 * Exposes three views of search_anchor_adapter (an AppCircleImage and two TextViews) as public
 * final fields. Static inflate methods create the layout, and static bind methods attach to an
 * existing one. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated forms, which pass R.layout.search_anchor_adapter to ViewDataBinding
 * and return this type.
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

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.search_anchor_adapter.
 */
public abstract class SearchAnchorAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage iconSearchUserHead;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvSearchName;

  /**
   * Receives the views already located and cast by SearchAnchorAdapterBindingImpl. The fields are
   * final and set once here.
   */
  protected SearchAnchorAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage iconSearchUserHead, TextView tvOnlineNum, TextView tvSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSearchUserHead = iconSearchUserHead;
    this.tvOnlineNum = tvOnlineNum;
    this.tvSearchName = tvSearchName;
  }

  @NonNull
  public static SearchAnchorAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Chains to the deprecated overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAnchorAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAnchorAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the binding through the base class. The layout id determines the concrete binding
    // returned.
    return ViewDataBinding.<SearchAnchorAdapterBinding>inflateInternal(inflater, R.layout.search_anchor_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchAnchorAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchAnchorAdapterBinding>inflateInternal(inflater, R.layout.search_anchor_adapter, null, false, component);
  }

  public static SearchAnchorAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated search_anchor_adapter.
   */
  @Deprecated
  public static SearchAnchorAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from search_anchor_adapter yields an object of this type for the cast.
    return (SearchAnchorAdapterBinding)bind(component, view, R.layout.search_anchor_adapter);
  }
}
