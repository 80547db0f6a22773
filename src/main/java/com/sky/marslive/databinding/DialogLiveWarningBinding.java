/*
 * Declares the two views of the dialog_live_warning layout, a close view and a content text, plus
 * the bindable click listener, for a concrete subclass to fill in. The inflate overloads resolve
 * to ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind. Both use
 * R.layout.dialog_live_warning, and both fall back to the default component when none is given.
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
 * Views of R.layout.dialog_live_warning plus the click variable.
 */
public abstract class DialogLiveWarningBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so the layout may use any view type for the close control.
   */
  @NonNull
  public final View tvClose;

  @NonNull
  public final TextView tvContent;

  /**
   * Stored by the subclass setter; while it is null, clicks on the close view do nothing.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogLiveWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvContent = tvContent;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogLiveWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLiveWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLiveWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLiveWarningBinding>inflateInternal(inflater, R.layout.dialog_live_warning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLiveWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<DialogLiveWarningBinding>inflateInternal(inflater, R.layout.dialog_live_warning, null, false, component);
  }

  public static DialogLiveWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_live_warning.
   */
  @Deprecated
  public static DialogLiveWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout, as the note above requires.
    return (DialogLiveWarningBinding)bind(component, view, R.layout.dialog_live_warning);
  }
}
