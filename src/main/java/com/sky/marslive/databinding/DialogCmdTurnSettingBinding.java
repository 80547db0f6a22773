/*
 * Gives typed access to the fourteen views of the dialog_cmd_turn_setting layout and holds one
 * bindable click listener. The views include a CmdTurnView, a ConstraintLayout Group, a
 * SwitchButton and several image and text views. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with this layout's id and casts the result to this type.
 * The view fields are set once in the constructor. The listener is stored by the subclass's
 * setClick, which is abstract here, so the subclass decides which views receive it.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.CmdTurnView;

public abstract class DialogCmdTurnSettingBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener mClick;

  @NonNull
  public final CmdTurnView cmdTurnView;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivCmdHelp;

  @NonNull
  public final ImageView ivCmdTitle;

  @NonNull
  public final AppCommonImage ivGiftSmall;

  @NonNull
  public final ImageView ivTableBg;

  @NonNull
  public final ImageView ivTableMarquee;

  /**
   * Comes from the com.kyleduo.switchbutton library, not the platform widget set.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView tvCmdEdit;

  @NonNull
  public final TextView tvCmdRecord;

  @NonNull
  public final TextView tvSetLabel;

  @NonNull
  public final TextView tvSetNum;

  @NonNull
  public final TextView tvTurnLabel;

  /**
   * The fourteen fields are assigned in parameter order, so a subclass must pass the views in
   * exactly this sequence. Several parameters share ImageView or TextView, so a swapped argument
   * would still compile.
   */
  protected DialogCmdTurnSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmdTurnView cmdTurnView, Group group, ImageView ivCenter, ImageView ivCmdHelp,
      ImageView ivCmdTitle, AppCommonImage ivGiftSmall, ImageView ivTableBg,
      ImageView ivTableMarquee, SwitchButton switchBtn, TextView tvCmdEdit, TextView tvCmdRecord,
      TextView tvSetLabel, TextView tvSetNum, TextView tvTurnLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmdTurnView = cmdTurnView;
    this.group = group;
    this.ivCenter = ivCenter;
    this.ivCmdHelp = ivCmdHelp;
    this.ivCmdTitle = ivCmdTitle;
    this.ivGiftSmall = ivGiftSmall;
    this.ivTableBg = ivTableBg;
    this.ivTableMarquee = ivTableMarquee;
    this.switchBtn = switchBtn;
    this.tvCmdEdit = tvCmdEdit;
    this.tvCmdRecord = tvCmdRecord;
    this.tvSetLabel = tvSetLabel;
    this.tvSetNum = tvSetNum;
    this.tvTurnLabel = tvTurnLabel;
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract so the subclass can store the listener, set its dirty bit and request a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  public static DialogCmdTurnSettingBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an inflated dialog_cmd_turn_setting
    // layout, or the returned binding will not match it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCmdTurnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the view's layout params, and when attachToRoot is true the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdTurnSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-taking overloads are marked deprecated. The ones without a component pass
    // DataBindingUtil.getDefaultComponent().
    return (DialogCmdTurnSettingBinding)bind(component, view, R.layout.dialog_cmd_turn_setting);
  }

  @Deprecated
  @NonNull
  public static DialogCmdTurnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCmdTurnSettingBinding)inflateInternal(inflater, R.layout.dialog_cmd_turn_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmdTurnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes on to inflateInternal with a null root and attachToRoot false, so the view comes back
    // detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCmdTurnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCmdTurnSettingBinding)inflateInternal(inflater, R.layout.dialog_cmd_turn_setting, null, false, component);
  }
}
