/*
 * Gives typed access to the views of the dialog_cmd_turn_next layout and holds one bindable click
 * listener. Callers get an instance from the static bind or inflate overloads, and each of them
 * ends in ViewDataBinding.bind or inflateInternal with this layout's id. A subclass such as
 * DialogCmdTurnNextBindingImpl then fills the view fields through the constructor and applies the
 * listener after setClick.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fmstar.R;

public abstract class DialogCmdTurnNextBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClick;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivEmptyTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The views are stored in the order given, so a subclass must pass them in exactly this
   * sequence. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected DialogCmdTurnNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView ivEmptyTip, RecyclerView recyclerView, TextView tvTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivEmptyTip = ivEmptyTip;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract because storing the listener is not enough: the subclass must also mark it dirty and
   * schedule a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  public static DialogCmdTurnNextBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_cmd_turn_next layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCmdTurnNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true the inflated view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdTurnNextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCmdTurnNextBinding)bind(component, view, R.layout.dialog_cmd_turn_next);
  }

  @Deprecated
  @NonNull
  public static DialogCmdTurnNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCmdTurnNextBinding)inflateInternal(inflater, R.layout.dialog_cmd_turn_next, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmdTurnNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches inflateInternal with a null root and attachToRoot false, so the view is returned
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCmdTurnNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCmdTurnNextBinding)inflateInternal(inflater, R.layout.dialog_cmd_turn_next, null, false, component);
  }
}
