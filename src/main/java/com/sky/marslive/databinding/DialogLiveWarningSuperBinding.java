/*
 * Declares the views of the dialog_live_warning_super layout, an editable content field with
 * cancel and OK views, plus the bindable click listener for a concrete subclass. Inflating and
 * binding both go through ViewDataBinding with R.layout.dialog_live_warning_super. When the caller
 * passes no component, DataBindingUtil's default component is used. Each overload therefore yields
 * a binding tied to that one layout.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_live_warning_super plus the click variable.
 */
public abstract class DialogLiveWarningSuperBinding extends ViewDataBinding {
  /**
   * No variable is bound to this field's text; callers read it from the field directly.
   */
  @NonNull
  public final EditText etContent;

  /**
   * Plain View types, so only click handling is assumed for these two.
   */
  @NonNull
  public final View tvCancel;

  @NonNull
  public final View tvOk;

  /**
   * One click target for both cancel and OK, stored by the subclass setter.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogLiveWarningSuperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etContent, View tvCancel, View tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogLiveWarningSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveWarningSuperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveWarningSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveWarningSuperBinding>inflateInternal(inflater, R.layout.dialog_live_warning_super, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLiveWarningSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root itself.
    return ViewDataBinding.<DialogLiveWarningSuperBinding>inflateInternal(inflater, R.layout.dialog_live_warning_super, null, false, component);
  }

  public static DialogLiveWarningSuperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_live_warning_super.
   */
  @Deprecated
  public static DialogLiveWarningSuperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (DialogLiveWarningSuperBinding)bind(component, view, R.layout.dialog_live_warning_super);
  }
}
