/*
 * Abstract binding type for list_item_control_image_circle. It holds typed references to five
 * views of that layout: an AppCommonImage, download and lock icons, a status container and a
 * progress text. No bindable variables are declared, so the binding serves only for typed view
 * lookup. The static bind and inflate overloads fill in the default component via DataBindingUtil
 * and reach ViewDataBinding's bind or inflateInternal with this layout id, casting the result.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

public abstract class ListItemControlImageCircleBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivControl;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stores each view exactly as passed. The subclass decides which mapped slot feeds which
   * parameter, so reordering parameters here without changing the subclass would attach the wrong
   * views to fields.
   */
  protected ListItemControlImageCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCommonImage ivControl, ImageView ivDownload, ImageView ivLock,
      ConstraintLayout layoutStatus, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivControl = ivControl;
    this.ivDownload = ivDownload;
    this.ivLock = ivLock;
    this.layoutStatus = layoutStatus;
    this.tvProgress = tvProgress;
  }

  /**
   * Used when the view already exists. It must have been inflated from this layout for the cast in
   * the two-argument bind to succeed.
   */
  public static ListItemControlImageCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemControlImageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root, when given, only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemControlImageCircleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemControlImageCircleBinding)bind(component, view, R.layout.list_item_control_image_circle);
  }

  @Deprecated
  @NonNull
  public static ListItemControlImageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemControlImageCircleBinding)inflateInternal(inflater, R.layout.list_item_control_image_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemControlImageCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemControlImageCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attaching the returned root is the caller's job.
    return (ListItemControlImageCircleBinding)inflateInternal(inflater, R.layout.list_item_control_image_circle, null, false, component);
  }
}
