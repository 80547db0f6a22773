/*
 * Gives typed access to the five views of the account warning dialog layout and holds a bindable
 * click listener. Static methods either inflate that layout or bind a view that was already
 * inflated from it. The overloads that take no component pass the default component. All inflate
 * paths end in inflateInternal with this dialog's layout id. Subclasses implement setClick, and
 * DialogAccountWarningBindingImpl supplies the real construction.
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
 * Views of R.layout.dialog_account_warning plus the click variable.
 */
public abstract class DialogAccountWarningBinding extends ViewDataBinding {
  @NonNull
  public final View ivClose;

  @NonNull
  public final View tvBindLater;

  @NonNull
  public final View tvBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through a subclass's setClick and read back by getClick. It stays null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views come in already cast from the mapped array and are stored as given. _localFieldCount
   * is forwarded unchanged; the implementation passes 0.
   */
  protected DialogAccountWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivClose, View tvBindLater, View tvBtn, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBindLater = tvBindLater;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * DialogAccountWarningBindingImpl stores the listener, marks bit 0x1 and requests a rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogAccountWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAccountWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its root element's layout parameters
    // have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccountWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountWarningBinding>inflateInternal(inflater, R.layout.dialog_account_warning, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAccountWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountWarningBinding>inflateInternal(inflater, R.layout.dialog_account_warning, null, false, component);
  }

  public static DialogAccountWarningBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated dialog_account_warning.
   */
  @Deprecated
  public static DialogAccountWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up by this dialog's layout id, and the result is cast to this type.
    return (DialogAccountWarningBinding)bind(component, view, R.layout.dialog_account_warning);
  }
}
