/*
 * Base binding for the follow guard entry layout. It holds typed references to an inner
 * ConstraintLayout and a button TextView and has no bindable variables. Each short inflate or bind
 * overload adds DataBindingUtil's default component and forwards to its deprecated counterpart.
 * That counterpart asks ViewDataBinding to build the concrete binding for
 * R.layout.follow_guard_enter_view.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.follow_guard_enter_view.
 */
public abstract class FollowGuardEnterViewBinding extends ViewDataBinding {
  /**
   * Not the binding's root view: the implementation takes this view from array slot 1, while the
   * root sits in slot 0.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvButton;

  /**
   * Nothing in the binding writes to these views, so any text or listener on them has to be set by
   * the caller.
   */
  protected FollowGuardEnterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, TextView tvButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvButton = tvButton;
  }

  @NonNull
  public static FollowGuardEnterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowGuardEnterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowGuardEnterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowGuardEnterViewBinding>inflateInternal(inflater, R.layout.follow_guard_enter_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowGuardEnterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FollowGuardEnterViewBinding>inflateInternal(inflater, R.layout.follow_guard_enter_view, null, false, component);
  }

  public static FollowGuardEnterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated follow_guard_enter_view.
   */
  @Deprecated
  public static FollowGuardEnterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding is built, so the cast holds for a view of
    // this layout.
    return (FollowGuardEnterViewBinding)bind(component, view, R.layout.follow_guard_enter_view);
  }
}
