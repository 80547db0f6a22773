/*
 * Holds typed references to three views of the activity_my_photo_manager layout, plus one nullable
 * click listener variable. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete subclass and supplies the views to the protected
 * constructor. setClick is abstract so that subclass can mark the change and rebind; getClick
 * returns the stored listener.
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
 * Views of R.layout.activity_my_photo_manager plus the click variable.
 */
public abstract class ActivityMyPhotoManagerBinding extends ViewDataBinding {
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Assigned in the subclass's setClick and returned by getClick; null until set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is 0 from the subclass because nothing observable is tracked.
   */
  protected ActivityMyPhotoManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyLayout, RecyclerView recyclerView, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMyPhotoManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPhotoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPhotoManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach inflateInternal with R.layout.activity_my_photo_manager and get
    // back the binding of the new root.
    return ViewDataBinding.<ActivityMyPhotoManagerBinding>inflateInternal(inflater, R.layout.activity_my_photo_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyPhotoManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPhotoManagerBinding>inflateInternal(inflater, R.layout.activity_my_photo_manager, null, false, component);
  }

  public static ActivityMyPhotoManagerBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_my_photo_manager.
   */
  @Deprecated
  public static ActivityMyPhotoManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on the view and narrows it to this type.
    return (ActivityMyPhotoManagerBinding)bind(component, view, R.layout.activity_my_photo_manager);
  }
}
