/*
 * Gives typed access to the dialog_drama_pay_error layout's view and to its single bindable click
 * listener. Every static inflate and bind factory ends in the data binding library's
 * inflateInternal or bind with this layout id, and the library then builds a concrete subclass
 * that fills the view field and wires click handling. Callers store a listener with setClick after
 * inflating, and getClick returns the stored value unchanged.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_drama_pay_error plus the click variable.
 */
public abstract class DialogDramaPayErrorBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods. The concrete binding installs
   * its click callback on this view.
   */
  @NonNull
  public final View tvGoCharge;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Only subclasses call this, passing views the library has already located. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected DialogDramaPayErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvGoCharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoCharge = tvGoCharge;
  }

  /**
   * Abstract so the subclass can store the value and also set its dirty bit and notify observers.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters; when true, the new tree is added to root.
   */
  @NonNull
  public static DialogDramaPayErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() itself.
   */
  @NonNull
  public static DialogDramaPayErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to inflateInternal is what selects the generated subclass.
   */
  @Deprecated
  @NonNull
  public static DialogDramaPayErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDramaPayErrorBinding>inflateInternal(inflater, R.layout.dialog_drama_pay_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDramaPayErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDramaPayErrorBinding>inflateInternal(inflater, R.layout.dialog_drama_pay_error, null, false, component);
  }

  /**
   * Wraps a root that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static DialogDramaPayErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_drama_pay_error.
   */
  @Deprecated
  public static DialogDramaPayErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id.
    return (DialogDramaPayErrorBinding)bind(component, view, R.layout.dialog_drama_pay_error);
  }
}
