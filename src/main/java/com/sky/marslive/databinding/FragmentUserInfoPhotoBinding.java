/*
 * Holds typed references to the four views of R.layout.fragment_user_info_photo: an empty-state
 * view, an upload button container, a list and a hint label. It exposes static factories that
 * inflate or bind that layout. It declares no bindable variable, so nothing about these views is
 * set through the binding itself. The overloads that take no component supply DataBindingUtil's
 * default component and delegate to the ones that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.fragment_user_info_photo.
 */
public abstract class FragmentUserInfoPhotoBinding extends ViewDataBinding {
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final ConstraintLayout layoutUploadBtn;

  /**
   * Exposed without an adapter or layout manager; whoever holds the binding sets them up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  /**
   * Parameters follow the field order above: emptyLayout, layoutUploadBtn, recyclerView, tvHint.
   */
  protected FragmentUserInfoPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyLayout, ConstraintLayout layoutUploadBtn, RecyclerView recyclerView,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.layoutUploadBtn = layoutUploadBtn;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
  }

  @NonNull
  public static FragmentUserInfoPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserInfoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_user_info_photo and returns the binding tied to
    // that layout id.
    return ViewDataBinding.<FragmentUserInfoPhotoBinding>inflateInternal(inflater, R.layout.fragment_user_info_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent nothing is attached, and the caller must add the returned root to a view
    // tree.
    return ViewDataBinding.<FragmentUserInfoPhotoBinding>inflateInternal(inflater, R.layout.fragment_user_info_photo, null, false, component);
  }

  public static FragmentUserInfoPhotoBinding bind(@NonNull View view) {
    // Uses the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_user_info_photo.
   */
  @Deprecated
  public static FragmentUserInfoPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserInfoPhotoBinding)bind(component, view, R.layout.fragment_user_info_photo);
  }
}
