/*
 * Holds typed references to the views of the activity_google_pay layout, plus one nullable click
 * listener variable. The static inflate and bind factories pass the layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass looks up the views and hands them to the
 * protected constructor, which stores them in final fields. setClick is abstract so the subclass
 * can record the change and schedule a rebind, while getClick returns whatever listener is stored.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.activity_google_pay plus the click variable.
 */
public abstract class ActivityGooglePayBinding extends ViewDataBinding {
  @NonNull
  public final Button btSub;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final View ivBack;

  @NonNull
  public final ConstraintLayout layoutOtherCharge;

  @NonNull
  public final RecyclerView moneyRecyclerView;

  @NonNull
  public final View tvContact;

  @NonNull
  public final TextView tvSubLabel;

  @NonNull
  public final AppCircleImage userHead;

  /**
   * Written by the subclass's setClick and returned unchanged by getClick; it stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are tracked. Each view
   * must already be cast to its declared type.
   */
  protected ActivityGooglePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSub, TextView coinNum, View ivBack, ConstraintLayout layoutOtherCharge,
      RecyclerView moneyRecyclerView, View tvContact, TextView tvSubLabel,
      AppCircleImage userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSub = btSub;
    this.coinNum = coinNum;
    this.ivBack = ivBack;
    this.layoutOtherCharge = layoutOtherCharge;
    this.moneyRecyclerView = moneyRecyclerView;
    this.tvContact = tvContact;
    this.tvSubLabel = tvSubLabel;
    this.userHead = userHead;
  }

  /**
   * The concrete binding stores the listener, sets its dirty bit and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one has been set
    // globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no layout params from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates the layout and returns the
    // binding attached to its new root view.
    return ViewDataBinding.<ActivityGooglePayBinding>inflateInternal(inflater, R.layout.activity_google_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGooglePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGooglePayBinding>inflateInternal(inflater, R.layout.activity_google_pay, null, false, component);
  }

  public static ActivityGooglePayBinding bind(@NonNull View view) {
    // Attaches to a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_google_pay.
   */
  @Deprecated
  public static ActivityGooglePayBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id on the given view, and the cast narrows the
    // general ViewDataBinding to this type.
    return (ActivityGooglePayBinding)bind(component, view, R.layout.activity_google_pay);
  }
}
