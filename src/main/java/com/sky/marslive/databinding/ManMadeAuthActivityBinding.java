/*
 * Exposes five views of the man_made_auth_activity layout as final fields, plus one bindable click
 * listener. Static inflate and bind methods produce the binding through ViewDataBinding. The
 * subclass fills the fields in order from its mapped array and implements setClick.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.man_made_auth_activity plus the click variable.
 */
public abstract class ManMadeAuthActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivMan;

  /**
   * Typed as a plain View, so without a cast only View methods, such as setOnClickListener, are
   * available on it.
   */
  @NonNull
  public final View tvComplete;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Null until setClick is called; the subclass reads it each time a click arrives.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Arguments are stored in the order the subclass casts them, from bindings[1] to bindings[5].
   */
  protected ManMadeAuthActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivFront, ImageView ivMan, View tvComplete, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivMan = ivMan;
    this.tvComplete = tvComplete;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The subclass stores the listener, sets its dirty bit and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ManMadeAuthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view is left detached.
   */
  @NonNull
  public static ManMadeAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManMadeAuthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.man_made_auth_activity with the given component and casts the binding to
    // this type.
    return ViewDataBinding.<ManMadeAuthActivityBinding>inflateInternal(inflater, R.layout.man_made_auth_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManMadeAuthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManMadeAuthActivityBinding>inflateInternal(inflater, R.layout.man_made_auth_activity, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component rather than inflating a new one.
   */
  public static ManMadeAuthActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated man_made_auth_activity.
   */
  @Deprecated
  public static ManMadeAuthActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ManMadeAuthActivityBinding)bind(component, view, R.layout.man_made_auth_activity);
  }
}
