/*
 * Exposes the item_upload_photo layout's add, delete and photo image views, plus a status
 * container and its text. It also holds two bindable variables: a click listener and a position.
 * The setters are abstract so the concrete subclass can mark the variable dirty and schedule a
 * rebind when one changes, while the getters simply read the protected fields. Inflate overloads
 * build the views from the layout, and bind wraps an existing tree. Overloads without a component
 * pass DataBindingUtil's default component through.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

import listener.ItemClickListener;

public abstract class ItemUploadPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AppCommonImage ivPhoto;

  @NonNull
  public final RelativeLayout layoutStatus;

  @NonNull
  public final TextView tvStatus;

  protected ItemUploadPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivDelete, AppCommonImage ivPhoto, RelativeLayout layoutStatus,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.layoutStatus = layoutStatus;
    this.tvStatus = tvStatus;
  }

  /**
   * The listener is read when a tap happens, not when it is set, so replacing it takes effect on
   * the next tap.
   */
  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  /**
   * Nullable: a null position is handed to the listener unchanged when a view is tapped.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Bindable
  protected ItemClickListener mClick;

  @NonNull
  public static ItemUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUploadPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent. With a
    // null root the view is returned unattached.
    return ViewDataBinding.<ItemUploadPhotoBinding>inflateInternal(inflater, R.layout.item_upload_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a detached view for the caller to place.
    return ViewDataBinding.<ItemUploadPhotoBinding>inflateInternal(inflater, R.layout.item_upload_photo, null, false, component);
  }

  @Deprecated
  public static ItemUploadPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding the lookup builds for view, and the result is
    // cast to this type.
    return (ItemUploadPhotoBinding)bind(component, view, R.layout.item_upload_photo);
  }

  /**
   * Boxed Integer, so it stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;
}
