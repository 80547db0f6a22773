/*
 * Exposes the views of the dialog_cmd_turn_result layout as final fields: two ConstraintLayouts,
 * an AppCommonImage, an ImageView and two text views. It also holds one bindable click listener.
 * Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with this
 * layout's id. A subclass such as DialogCmdTurnResultBindingImpl passes the six views to the
 * constructor and puts the listener on layoutOk.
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

public abstract class DialogCmdTurnResultBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener mClick;

  @NonNull
  public final AppCommonImage ivLight;

  @NonNull
  public final ImageView ivResultBg;

  @NonNull
  public final ConstraintLayout layoutFrame;

  @NonNull
  public final ConstraintLayout layoutOk;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are set in parameter order, so a subclass must pass the six views in exactly this
   * sequence. layoutFrame and layoutOk share a type, so swapping them would still compile.
   */
  protected DialogCmdTurnResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCommonImage ivLight, ImageView ivResultBg, ConstraintLayout layoutFrame,
      ConstraintLayout layoutOk, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.ivResultBg = ivResultBg;
    this.layoutFrame = layoutFrame;
    this.layoutOk = layoutOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Abstract because the subclass must also set a dirty bit and request a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  public static DialogCmdTurnResultBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an inflated dialog_cmd_turn_result
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCmdTurnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the view its layout params, and when attachToRoot is true the view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCmdTurnResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The component-taking overloads are marked deprecated, and the others pass
    // DataBindingUtil.getDefaultComponent() instead.
    return (DialogCmdTurnResultBinding)bind(component, view, R.layout.dialog_cmd_turn_result);
  }

  @Deprecated
  @NonNull
  public static DialogCmdTurnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCmdTurnResultBinding)inflateInternal(inflater, R.layout.dialog_cmd_turn_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCmdTurnResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the view is returned
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCmdTurnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCmdTurnResultBinding)inflateInternal(inflater, R.layout.dialog_cmd_turn_result, null, false, component);
  }
}
