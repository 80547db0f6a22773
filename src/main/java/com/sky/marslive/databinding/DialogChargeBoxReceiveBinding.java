/*
 * Holds typed references to the close view, the fourth receive view and the recycler of the
 * dialog_charge_box_receive layout, plus a click listener variable. Static inflate and bind
 * methods pass that layout id to ViewDataBinding, which builds the concrete subclass. setClick is
 * abstract so the subclass can record the change and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_charge_box_receive plus the click variable.
 */
public abstract class DialogChargeBoxReceiveBinding extends ViewDataBinding {
  @NonNull
  public final View ivBoxClose;

  @NonNull
  public final View ivBoxReceive4;

  @NonNull
  public final RecyclerView recyclerContent;

  /**
   * Read by the subclass at click time; null means clicks on the two bound views do nothing.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Each view is stored unchanged; _localFieldCount is passed on to ViewDataBinding.
   */
  protected DialogChargeBoxReceiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ivBoxClose, View ivBoxReceive4, RecyclerView recyclerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoxClose = ivBoxClose;
    this.ivBoxReceive4 = ivBoxReceive4;
    this.recyclerContent = recyclerContent;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogChargeBoxReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true adds the inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChargeBoxReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChargeBoxReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChargeBoxReceiveBinding>inflateInternal(inflater, R.layout.dialog_charge_box_receive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChargeBoxReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChargeBoxReceiveBinding>inflateInternal(inflater, R.layout.dialog_charge_box_receive, null, false, component);
  }

  public static DialogChargeBoxReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_charge_box_receive.
   */
  @Deprecated
  public static DialogChargeBoxReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_charge_box_receive layout, because the
    // layout id picks the binding class.
    return (DialogChargeBoxReceiveBinding)bind(component, view, R.layout.dialog_charge_box_receive);
  }
}
