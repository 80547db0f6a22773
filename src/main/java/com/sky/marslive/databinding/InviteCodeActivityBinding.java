/*
 * Declares the binding type for the invite code screen, which has a code input field, a next
 * button and a bindable click listener. The concrete subclass implements setClick, and getClick
 * returns whatever was last stored. The static factories inflate or bind
 * R.layout.invite_code_activity; the overloads without a component use DataBindingUtil's default
 * one and cast the result to this type.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

public abstract class InviteCodeActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCodeInput;

  @NonNull
  public final TextView tvNext;

  /**
   * The subclass reads this field each time the next button is tapped, so replacing it takes
   * effect on the next tap.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Both view references are final. The subclass passes them in this parameter order, with the
   * input field first.
   */
  protected InviteCodeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCodeInput, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCodeInput = etCodeInput;
    this.tvNext = tvNext;
  }

  /**
   * The implementation stores the listener, marks it dirty, notifies observers and schedules a
   * rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public static InviteCodeActivityBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteCodeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view, if there is one, or else maps a new one
    // against this layout.
    return (InviteCodeActivityBinding)ViewDataBinding.bind(component, view, R.layout.invite_code_activity);
  }

  @Deprecated
  @NonNull
  public static InviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All the inflating overloads end here, with the layout fixed to invite_code_activity.
    return (InviteCodeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.invite_code_activity, root, attachToRoot, component);
  }

  @NonNull
  public static InviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the layout's root element are not applied.
    return (InviteCodeActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.invite_code_activity, null, false, component);
  }
}
