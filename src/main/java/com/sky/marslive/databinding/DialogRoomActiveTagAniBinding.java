/*
 * Exposes the four views of the dialog_room_active_tag_ani layout as public final fields and
 * offers static factories that inflate that layout or wrap an already inflated root. Each factory
 * ends in ViewDataBinding.inflateInternal or bind with the layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). No variables are declared, so
 * callers only read the view fields.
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

/**
 * Views of R.layout.dialog_room_active_tag_ani.
 */
public abstract class DialogRoomActiveTagAniBinding extends ViewDataBinding {
  @NonNull
  public final AppCommonImage ivLight;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvBtn;

  /**
   * The parameter order is the contract with the subclass, which passes bindings-array entries in
   * exactly this order. Reordering it assigns the wrong views, or fails on a cast where the types
   * differ.
   */
  protected DialogRoomActiveTagAniBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCommonImage ivLight, ImageView ivView, ConstraintLayout layoutRoot,
      TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.ivView = ivView;
    this.layoutRoot = layoutRoot;
    this.tvBtn = tvBtn;
  }

  @NonNull
  public static DialogRoomActiveTagAniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRoomActiveTagAniBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and with attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRoomActiveTagAniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomActiveTagAniBinding>inflateInternal(inflater, R.layout.dialog_room_active_tag_ani, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRoomActiveTagAniBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, layout_ attributes on the layout's root element are not turned into
    // layout params. The caller supplies them when it adds the view to a container.
    return ViewDataBinding.<DialogRoomActiveTagAniBinding>inflateInternal(inflater, R.layout.dialog_room_active_tag_ani, null, false, component);
  }

  public static DialogRoomActiveTagAniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_room_active_tag_ani.
   */
  @Deprecated
  public static DialogRoomActiveTagAniBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. A root from another binding layout
    // would produce a different binding class.
    return (DialogRoomActiveTagAniBinding)bind(component, view, R.layout.dialog_room_active_tag_ani);
  }
}
