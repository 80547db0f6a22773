/*
 * Holds the views of dialog_call_evaluate, namely the label layout, an EvaluateStarLayout and the
 * cancel and submit views, together with a bindable click listener. The inflate overloads without
 * a component argument forward to the deprecated ones with the default data binding component, and
 * inflateInternal builds the subclass instance; bind instead wraps a root that was already
 * inflated. setClick is abstract, so storing the listener and scheduling a rebind are left to the
 * subclass.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;
import com.sky.marslive.component.view.EvaluateStarLayout;

/**
 * Views of R.layout.dialog_call_evaluate plus the click variable.
 */
public abstract class DialogCallEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lableLayout;

  @NonNull
  public final EvaluateStarLayout layoutEvaluateStar;

  /**
   * Typed only as View, so callers can set listeners or visibility here but need a cast for
   * anything view-specific.
   */
  @NonNull
  public final View tvCancel;

  @NonNull
  public final View tvSubmit;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive in the order lableLayout, star layout, cancel, submit, and the subclass must
   * cast its bindings array entries in that same order.
   */
  protected DialogCallEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lableLayout, EvaluateStarLayout layoutEvaluateStar, View tvCancel,
      View tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lableLayout = lableLayout;
    this.layoutEvaluateStar = layoutEvaluateStar;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogCallEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the returned root
   * view is added.
   */
  @NonNull
  public static DialogCallEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallEvaluateBinding>inflateInternal(inflater, R.layout.dialog_call_evaluate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCallEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCallEvaluateBinding>inflateInternal(inflater, R.layout.dialog_call_evaluate, null, false, component);
  }

  public static DialogCallEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_call_evaluate.
   */
  @Deprecated
  public static DialogCallEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCallEvaluateBinding)bind(component, view, R.layout.dialog_call_evaluate);
  }
}
