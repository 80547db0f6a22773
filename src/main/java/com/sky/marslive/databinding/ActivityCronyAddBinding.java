/*
 * Exposes the single RecyclerView of the crony-add layout as a typed final field and provides the
 * static ways to inflate that layout or bind to a view already inflated from it. All inflate
 * overloads end in inflateInternal with R.layout.activity_crony_add, and both bind overloads end
 * in the three-argument bind on that id. ActivityCronyAddBindingImpl passes the list from
 * bindings[1].
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.activity_crony_add.
 */
public abstract class ActivityCronyAddBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * ActivityCronyAddBindingImpl supplies recyclerView from bindings[1] and 0 for _localFieldCount.
   */
  protected ActivityCronyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ActivityCronyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityCronyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCronyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; the layout id selects the XML.
    return ViewDataBinding.<ActivityCronyAddBinding>inflateInternal(inflater, R.layout.activity_crony_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCronyAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with root null and attachToRoot false.
    return ViewDataBinding.<ActivityCronyAddBinding>inflateInternal(inflater, R.layout.activity_crony_add, null, false, component);
  }

  /**
   * Binds to an existing view using the default component.
   */
  public static ActivityCronyAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_crony_add.
   */
  @Deprecated
  public static ActivityCronyAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_crony_add.
    return (ActivityCronyAddBinding)bind(component, view, R.layout.activity_crony_add);
  }
}
