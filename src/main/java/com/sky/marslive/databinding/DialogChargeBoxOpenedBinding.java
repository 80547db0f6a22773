/*
 * Holds typed references to the views of the dialog_charge_box_opened layout and a click listener
 * variable for them, and offers static inflate and bind entry points that pass that layout id to
 * ViewDataBinding, which then builds the concrete subclass. The constructor stores the views it is
 * given. setClick is abstract so the subclass can record the change and schedule a rebind. Callers
 * inflate or bind first, then supply the listener.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;

/**
 * Views of R.layout.dialog_charge_box_opened plus the click variable.
 */
public abstract class DialogChargeBoxOpenedBinding extends ViewDataBinding {
  @NonNull
  public final View ivBoxClose;

  @NonNull
  public final View ivBoxOpen2;

  @NonNull
  public final AppCommonImage ivLight;

  @NonNull
  public final AppCommonImage ivRabbon;

  @NonNull
  public final TextView ivSelectTitle;

  @NonNull
  public final ConstraintLayout layoutBox;

  @NonNull
  public final RecyclerView recyclerContent;

  /**
   * Written through setClick and returned by getClick; the subclass reads it at click time, so it
   * stays null and clicks do nothing until a listener is supplied.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; each view argument is kept
   * as-is in its public final field.
   */
  protected DialogChargeBoxOpenedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBoxClose, View ivBoxOpen2, AppCommonImage ivLight, AppCommonImage ivRabbon,
      TextView ivSelectTitle, ConstraintLayout layoutBox, RecyclerView recyclerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoxClose = ivBoxClose;
    this.ivBoxOpen2 = ivBoxOpen2;
    this.ivLight = ivLight;
    this.ivRabbon = ivRabbon;
    this.ivSelectTitle = ivSelectTitle;
    this.layoutBox = layoutBox;
    this.recyclerContent = recyclerContent;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogChargeBoxOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot true the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChargeBoxOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view group and nothing attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChargeBoxOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChargeBoxOpenedBinding>inflateInternal(inflater, R.layout.dialog_charge_box_opened, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChargeBoxOpenedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChargeBoxOpenedBinding>inflateInternal(inflater, R.layout.dialog_charge_box_opened, null, false, component);
  }

  public static DialogChargeBoxOpenedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_charge_box_opened.
   */
  @Deprecated
  public static DialogChargeBoxOpenedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_charge_box_opened, since the layout
    // id decides which binding class is built.
    return (DialogChargeBoxOpenedBinding)bind(component, view, R.layout.dialog_charge_box_opened);
  }
}
