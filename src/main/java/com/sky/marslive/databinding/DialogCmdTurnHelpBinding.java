/*
 * Gives typed access to the back view and the WebView of the dialog_cmd_turn_help layout, together
 * with the click listener that the layout binds. inflate and bind hand the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass implements setClick, storing
 * the listener in mClick and requesting a rebind, and getClick returns the same field. Both view
 * references are final and fixed by the constructor to the views of a single inflated tree.
 */
package com.sky.marslive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fmstar.R;

/**
 * Views of R.layout.dialog_cmd_turn_help plus the click variable.
 */
public abstract class DialogCmdTurnHelpBinding extends ViewDataBinding {
  @NonNull
  public final View ivCmdBack;

  @NonNull
  public final WebView webView;

  /**
   * Only setClick writes this field, and it may be null; in that case the subclass ignores clicks
   * on the back view.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogCmdTurnHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivCmdBack, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCmdBack = ivCmdBack;
    this.webView = webView;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogCmdTurnHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component so the caller can omit it; the deprecated overload
    // below performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCmdTurnHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCmdTurnHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCmdTurnHelpBinding>inflateInternal(inflater, R.layout.dialog_cmd_turn_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCmdTurnHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<DialogCmdTurnHelpBinding>inflateInternal(inflater, R.layout.dialog_cmd_turn_help, null, false, component);
  }

  public static DialogCmdTurnHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_cmd_turn_help.
   */
  @Deprecated
  public static DialogCmdTurnHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCmdTurnHelpBinding)bind(component, view, R.layout.dialog_cmd_turn_help);
  }
}
