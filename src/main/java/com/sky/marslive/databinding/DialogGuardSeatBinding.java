/*
 * Declares the views of the dialog_guard_seat layout and two bindable variables, a click listener
 * and a nullable Boolean haveData, for a concrete subclass to fill in. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.dialog_guard_seat, and every bind overload ends
 * in ViewDataBinding.bind with the same layout id. Each overload falls back to DataBindingUtil's
 * default component when none is passed. The view fields are final and set once in the
 * constructor. The subclass setters store the variables, and the getters return them as stored,
 * which is null before any set.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCircleImage;

/**
 * Views of R.layout.dialog_guard_seat plus the click, haveData variables.
 */
public abstract class DialogGuardSeatBinding extends ViewDataBinding {
  @NonNull
  public final AppCircleImage ivAnchorHead;

  @NonNull
  public final View ivHelp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGuarNum;

  @NonNull
  public final TextView tvGuardOpen;

  @NonNull
  public final TextView tvOpenMsg;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Boxed, so it may be null; the subclass treats null as false when binding.
   */
  @Bindable
  protected Boolean mHaveData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * are assigned in the order given.
   */
  protected DialogGuardSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCircleImage ivAnchorHead, View ivHelp, RecyclerView recyclerView, TextView tvGuarNum,
      TextView tvGuardOpen, TextView tvOpenMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchorHead = ivAnchorHead;
    this.ivHelp = ivHelp;
    this.recyclerView = recyclerView;
    this.tvGuarNum = tvGuarNum;
    this.tvGuardOpen = tvGuardOpen;
    this.tvOpenMsg = tvOpenMsg;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setHaveData(@Nullable Boolean haveData);

  @Nullable
  public Boolean getHaveData() {
    return mHaveData;
  }

  @NonNull
  public static DialogGuardSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; the caller decides whether to attach to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuardSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuardSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual LayoutInflater rule: when it is true, the inflated tree is
    // added to root.
    return ViewDataBinding.<DialogGuardSeatBinding>inflateInternal(inflater, R.layout.dialog_guard_seat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogGuardSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout parameters are applied.
    return ViewDataBinding.<DialogGuardSeatBinding>inflateInternal(inflater, R.layout.dialog_guard_seat, null, false, component);
  }

  public static DialogGuardSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_guard_seat.
   */
  @Deprecated
  public static DialogGuardSeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout, as the note above requires.
    return (DialogGuardSeatBinding)bind(component, view, R.layout.dialog_guard_seat);
  }
}
