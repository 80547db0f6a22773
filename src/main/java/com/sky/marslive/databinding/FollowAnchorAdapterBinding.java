/*
 * Base binding for the follow anchor item layout; it exposes no view fields and no variables, so
 * what it provides is the factories. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding with R.layout.follow_anchor_adapter, which builds the concrete binding.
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

/**
 * Views of R.layout.follow_anchor_adapter.
 */
public abstract class FollowAnchorAdapterBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no views to hold; subclasses pass just the
   * component, the root and the local field count.
   */
  protected FollowAnchorAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FollowAnchorAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowAnchorAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowAnchorAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowAnchorAdapterBinding>inflateInternal(inflater, R.layout.follow_anchor_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowAnchorAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<FollowAnchorAdapterBinding>inflateInternal(inflater, R.layout.follow_anchor_adapter, null, false, component);
  }

  public static FollowAnchorAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated follow_anchor_adapter.
   */
  @Deprecated
  public static FollowAnchorAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library creates for view, which is why the cast to
    // this type holds.
    return (FollowAnchorAdapterBinding)bind(component, view, R.layout.follow_anchor_adapter);
  }
}
