/*
 * Holds typed references to the star rating layout and the cancel and submit views of the
 * dialog_chat_1v1_evaluate layout, plus a click listener variable. Static inflate and bind methods
 * pass that layout id to ViewDataBinding, which builds the concrete subclass. setClick is abstract
 * so the subclass can record the change and schedule a rebind.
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

import com.sky.fmstar.R;
import com.sky.marslive.component.view.EvaluateStarLayout;

/**
 * Views of R.layout.dialog_chat_1v1_evaluate plus the click variable.
 */
public abstract class DialogChat1v1EvaluateBinding extends ViewDataBinding {
  @NonNull
  public final EvaluateStarLayout layoutEvaluateStar;

  @NonNull
  public final View tvCancel;

  @NonNull
  public final View tvSubmit;

  /**
   * Read by the subclass when cancel or submit is clicked; null leaves both clicks without effect.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Views are kept as given; the subclass passes them in this order whatever their slot numbers
   * are.
   */
  protected DialogChat1v1EvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EvaluateStarLayout layoutEvaluateStar, View tvCancel, View tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static DialogChat1v1EvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot true attaches the root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChat1v1EvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChat1v1EvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChat1v1EvaluateBinding>inflateInternal(inflater, R.layout.dialog_chat_1v1_evaluate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChat1v1EvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChat1v1EvaluateBinding>inflateInternal(inflater, R.layout.dialog_chat_1v1_evaluate, null, false, component);
  }

  public static DialogChat1v1EvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_chat_1v1_evaluate.
   */
  @Deprecated
  public static DialogChat1v1EvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_chat_1v1_evaluate layout, since the
    // layout id selects the binding class.
    return (DialogChat1v1EvaluateBinding)bind(component, view, R.layout.dialog_chat_1v1_evaluate);
  }
}
