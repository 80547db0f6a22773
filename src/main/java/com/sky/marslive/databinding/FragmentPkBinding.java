/*
 * Gives typed access to two ConstraintLayouts, layoutLeft and layoutRight, in the fragment_pk
 * layout. Static inflate overloads create the layout and bind overloads wrap an existing root.
 * Each passes this layout id to ViewDataBinding, which returns the concrete subclass with both
 * fields set.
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

import com.sky.fmstar.R;

/**
 * Views of R.layout.fragment_pk.
 */
public abstract class FragmentPkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutRight;

  /**
   * Arguments are positional and share one type. Passing them in swapped order compiles, but
   * exchanges left and right.
   */
  protected FragmentPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutLeft, ConstraintLayout layoutRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
  }

  @NonNull
  public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. attachToRoot has its LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding subclass to create.
    return ViewDataBinding.<FragmentPkBinding>inflateInternal(inflater, R.layout.fragment_pk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned view is unattached.
    return ViewDataBinding.<FragmentPkBinding>inflateInternal(inflater, R.layout.fragment_pk, null, false, component);
  }

  public static FragmentPkBinding bind(@NonNull View view) {
    // Delegates with the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_pk.
   */
  @Deprecated
  public static FragmentPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving fragment_pk to a FragmentPkBinding subclass.
    return (FragmentPkBinding)bind(component, view, R.layout.fragment_pk);
  }
}
