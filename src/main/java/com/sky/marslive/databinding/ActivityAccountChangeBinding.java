/*
 * Declares the views the layout binds and the click variable, leaving setClick to a subclass. All
 * four inflate overloads reach inflateInternal with this layout, and the two without a component
 * pass the default one. Both bind overloads cast the binding found for an existing view.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.activity_account_change plus the click variable.
 */
public abstract class ActivityAccountChangeBinding extends ViewDataBinding {
  @NonNull
  public final View ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMenu;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Takes views already found in the inflated layout. They are final, so they never change for
   * this binding.
   */
  protected ActivityAccountChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBack, RecyclerView recyclerView, TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvMenu = tvMenu;
  }

  /**
   * Abstract here; a subclass decides what setting the click listener does.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to the binding and may be null.
    return ViewDataBinding.<ActivityAccountChangeBinding>inflateInternal(inflater, R.layout.activity_account_change, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountChangeBinding>inflateInternal(inflater, R.layout.activity_account_change, null, false, component);
  }

  public static ActivityAccountChangeBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_account_change.
   */
  @Deprecated
  public static ActivityAccountChangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountChangeBinding)bind(component, view, R.layout.activity_account_change);
  }
}
