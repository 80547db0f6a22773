/*
 * Exposes the views of the dialog_cmd_turn_record layout as final fields: an EmptyLayout, a
 * RecyclerView, five text views, an image and a divider. It also holds one bindable click
 * listener. Every static bind and inflate overload reaches ViewDataBinding.bind or inflateInternal
 * with this layout's id. A subclass such as DialogCmdTurnRecordBindingImpl supplies the nine views
 * through the constructor and puts the listener on ivCmdBack.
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
import com.sky.marslive.component.view.EmptyLayout;

public abstract class DialogCmdTurnRecordBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener mClick;

  @NonNull
  public final ImageView ivCmdBack;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCmdTip;

  @NonNull
  public final TextView tvCmdTitle;

  @NonNull
  public final TextView tvTitleCmd;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final TextView tvTitleUname;

  @NonNull
  public final View viewDivider;

  /**
   * The fields are assigned in parameter order, so a subclass must pass the nine views in exactly
   * this sequence. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected DialogCmdTurnRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCmdBack, EmptyLayout layoutEmpty, RecyclerView recyclerView, TextView tvCmdTip,
      TextView tvCmdTitle, TextView tvTitleCmd, TextView tvTitleTime, TextView tvTitleUname,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCmdBack = ivCmdBack;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.tvCmdTip = tvCmdTip;
    this.tvCmdTitle = tvCmdTitle;
    this.tvTitleCmd = tvTitleCmd;
    this.tvTitleTime = tvTitleTime;
    this.tvTitleUname = tvTitleUname;
    this.viewDivider = viewDivider;
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract because the subclass must also set a dirty bit and request a rebind, not just store
   * the listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  public static DialogCmdTurnRecordBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an inflated dialog_cmd_turn_record
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCmdTurnRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the new view its layout params, and when attachToRoot is true the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdTurnRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // This overload and the other component-taking ones are marked deprecated. The overloads
    // without a component pass DataBindingUtil.getDefaultComponent() instead.
    return (DialogCmdTurnRecordBinding)bind(component, view, R.layout.dialog_cmd_turn_record);
  }

  @Deprecated
  @NonNull
  public static DialogCmdTurnRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCmdTurnRecordBinding)inflateInternal(inflater, R.layout.dialog_cmd_turn_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmdTurnRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the returned view has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCmdTurnRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCmdTurnRecordBinding)inflateInternal(inflater, R.layout.dialog_cmd_turn_record, null, false, component);
  }
}
