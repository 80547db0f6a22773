/*
 * Exposes the three child views of item_live_controller as public final fields: a tools icon, a
 * reminder icon and a label. It also offers static inflate and bind factories that reach the
 * concrete binding through ViewDataBinding with this layout's id. Overloads that take no component
 * fetch DataBindingUtil's default and forward to the deprecated component overloads.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.item_live_controller.
 */
public abstract class ItemLiveControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTools;

  @NonNull
  public final ImageView ivToolsRemind;

  @NonNull
  public final TextView tvLabel;

  /**
   * Each view is assigned once, in the order ivTools, ivToolsRemind, tvLabel, which a subclass
   * must match.
   */
  protected ItemLiveControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTools, ImageView ivToolsRemind, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTools = ivTools;
    this.ivToolsRemind = ivToolsRemind;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemLiveControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root. If it is false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_live_controller and returns the binding typed as this class.
    return ViewDataBinding.<ItemLiveControllerBinding>inflateInternal(inflater, R.layout.item_live_controller, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false applies no parent layout parameters.
    return ViewDataBinding.<ItemLiveControllerBinding>inflateInternal(inflater, R.layout.item_live_controller, null, false, component);
  }

  public static ItemLiveControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_live_controller.
   */
  @Deprecated
  public static ItemLiveControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding return this layout's binding for the view, and the cast
    // depends on that.
    return (ItemLiveControllerBinding)bind(component, view, R.layout.item_live_controller);
  }
}
