/*
 * Exposes the three text views of the dialog_app_common layout and a bindable click listener, with
 * static factories that either inflate that layout or attach to an already inflated root. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component on to
 * the deprecated overloads, which do the real work through ViewDataBinding. Storing the listener
 * and wiring it to views is left to the subclass through the abstract setClick.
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

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_app_common plus the click variable.
 */
public abstract class DialogAppCommonBinding extends ViewDataBinding {
  /**
   * Filled from the inflated views by the subclass constructor and never reassigned, so callers
   * can read these directly once inflate or bind returns.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * The subclass reads this at click time rather than copying it into the views, so a value set
   * later takes effect on the next click.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogAppCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvContent, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; the returned binding's
   * root is not added to it.
   */
  @NonNull
  public static DialogAppCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAppCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppCommonBinding>inflateInternal(inflater, R.layout.dialog_app_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAppCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAppCommonBinding>inflateInternal(inflater, R.layout.dialog_app_common, null, false, component);
  }

  public static DialogAppCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_app_common.
   */
  @Deprecated
  public static DialogAppCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppCommonBinding)bind(component, view, R.layout.dialog_app_common);
  }
}
