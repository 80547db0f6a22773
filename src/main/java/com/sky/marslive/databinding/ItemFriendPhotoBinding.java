/*
 * Holds the delete icon and the photo image of item_friend_photo, plus two bindable variables, a
 * click listener and a position. Subclasses implement the setters and store into mClick and
 * mPosition, which the getters return. Inflation and binding go through the same layout id, and
 * the shorter overloads use the default component.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

import listener.ItemClickListener;

/**
 * Views of R.layout.item_friend_photo plus the click, position variables.
 */
public abstract class ItemFriendPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final AppCommonImage ivPhoto;

  /**
   * Null until setClick is called; the subclass reads this field when a click happens.
   */
  @Bindable
  protected ItemClickListener mClick;

  /**
   * Null until setPosition is called, and handed to the listener as it is.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Stores both views exactly as the subclass casts them from its bindings array, with the delete
   * icon first and the photo second.
   */
  protected ItemFriendPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDel, AppCommonImage ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = ivDel;
    this.ivPhoto = ivPhoto;
  }

  /**
   * getClick reads mClick, so an implementation has to store the listener there.
   */
  public abstract void setClick(@Nullable ItemClickListener click);

  @Nullable
  public ItemClickListener getClick() {
    return mClick;
  }

  /**
   * getPosition reads mPosition, so an implementation has to store the value there.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemFriendPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_friend_photo and returns its binding typed as this
    // class.
    return ViewDataBinding.<ItemFriendPhotoBinding>inflateInternal(inflater, R.layout.item_friend_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFriendPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendPhotoBinding>inflateInternal(inflater, R.layout.item_friend_photo, null, false, component);
  }

  public static ItemFriendPhotoBinding bind(@NonNull View view) {
    // Fills in the default component before binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_friend_photo.
   */
  @Deprecated
  public static ItemFriendPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFriendPhotoBinding)bind(component, view, R.layout.item_friend_photo);
  }
}
