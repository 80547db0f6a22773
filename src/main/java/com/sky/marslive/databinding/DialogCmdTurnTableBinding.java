/*
 * Gives typed access to the views of the dialog_cmd_turn_table layout and holds the click listener
 * that the layout binds. inflate and bind pass the layout id to ViewDataBinding, which builds the
 * concrete subclass. That subclass receives the nine views in constructor order, implements
 * setClick to store the listener and schedule a rebind, and attaches click callbacks to ivClose,
 * ivHelp and layoutStart. getClick reads back the same mClick field. All view references are
 * final, so a binding object always refers to the views of the tree it was created from.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.AppCommonImage;
import com.sky.marslive.component.view.CmdTurnView;

/**
 * Views of R.layout.dialog_cmd_turn_table plus the click variable.
 */
public abstract class DialogCmdTurnTableBinding extends ViewDataBinding {
  @NonNull
  public final CmdTurnView cmdTurnView;

  /**
   * Typed as plain View, so only View methods such as setOnClickListener are available on it
   * without a cast; the same holds for ivHelp.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final AppCommonImage ivGift;

  @NonNull
  public final View ivHelp;

  @NonNull
  public final AppCommonImage ivLight;

  @NonNull
  public final AppCommonImage ivTableBg;

  @NonNull
  public final ImageView ivTableMarquee;

  @NonNull
  public final TextView ivTop;

  @NonNull
  public final ConstraintLayout layoutStart;

  /**
   * Set only through setClick and may be null. The subclass reads it on each click of ivClose,
   * ivHelp or layoutStart, so null makes those clicks do nothing.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The arguments must arrive in exactly this order, because the subclass fills them from fixed
   * slots of its mapped bindings array.
   */
  protected DialogCmdTurnTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmdTurnView cmdTurnView, View ivClose, AppCommonImage ivGift, View ivHelp,
      AppCommonImage ivLight, AppCommonImage ivTableBg, ImageView ivTableMarquee, TextView ivTop,
      ConstraintLayout layoutStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmdTurnView = cmdTurnView;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivHelp = ivHelp;
    this.ivLight = ivLight;
    this.ivTableBg = ivTableBg;
    this.ivTableMarquee = ivTableMarquee;
    this.ivTop = ivTop;
    this.layoutStart = layoutStart;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogCmdTurnTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCmdTurnTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCmdTurnTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCmdTurnTableBinding>inflateInternal(inflater, R.layout.dialog_cmd_turn_table, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCmdTurnTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller is responsible for placing the root
    // view.
    return ViewDataBinding.<DialogCmdTurnTableBinding>inflateInternal(inflater, R.layout.dialog_cmd_turn_table, null, false, component);
  }

  public static DialogCmdTurnTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_cmd_turn_table.
   */
  @Deprecated
  public static DialogCmdTurnTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCmdTurnTableBinding)bind(component, view, R.layout.dialog_cmd_turn_table);
  }
}
