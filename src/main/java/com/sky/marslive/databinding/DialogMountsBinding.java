/*
 * Declares the views of the dialog_mounts layout, two animation views and a close image, with no
 * bindable variables. The inflate overloads resolve to ViewDataBinding.inflateInternal and the
 * bind overloads to ViewDataBinding.bind, both with R.layout.dialog_mounts. DataBindingUtil's
 * default component is used when none is passed.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sky.fmstar.R;
import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * Views of R.layout.dialog_mounts.
 */
public abstract class DialogMountsBinding extends ViewDataBinding {
  /**
   * Public and final: callers reach the views directly, since no variable drives them in this
   * binding.
   */
  @NonNull
  public final EvaAnimViewV3 evaAnimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SVGAImageView ivMounts;

  /**
   * The three views are stored in the order the subclass passes them.
   */
  protected DialogMountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvaAnimViewV3 evaAnimView, ImageView ivClose, SVGAImageView ivMounts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.evaAnimView = evaAnimView;
    this.ivClose = ivClose;
    this.ivMounts = ivMounts;
  }

  @NonNull
  public static DialogMountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overload that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMountsBinding>inflateInternal(inflater, R.layout.dialog_mounts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<DialogMountsBinding>inflateInternal(inflater, R.layout.dialog_mounts, null, false, component);
  }

  public static DialogMountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_mounts.
   */
  @Deprecated
  public static DialogMountsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (DialogMountsBinding)bind(component, view, R.layout.dialog_mounts);
  }
}
